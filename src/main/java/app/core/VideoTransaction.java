/*
 * Scopes a TransactionTarget obtained from a provider so that only the instance that began the
 * transaction commits or closes it. This lets nested uses join an active transaction without
 * ending it. It also carries static helpers routed through dispatchStatic: filterBytes keeps the
 * bytes a KeyExtractor rejects, and defaultSink returns ArrayDispatcher.sink. commit and close
 * each pass a selector to dispatchClose, which reduces it modulo a seed-derived value to choose
 * the commit case or the close case.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public class VideoTransaction implements AutoCloseable {

   public final TransactionTarget transaction;

   /**
    * True only when this instance called begin(). It gates both commit and close, so an
    * already-active transaction stays under the control of whoever started it.
    */
   public final boolean owned;

   public VideoTransaction(Provider3<? extends TransactionTarget> transactionManager) {
      this(transactionManager, null);
   }

   public VideoTransaction(
         Provider3<? extends TransactionTarget> transactionManager,
         Set<EntityMetadata<?>> tableNames
   ) {
      this.transaction = transactionManager.get();

      if (!transaction.active()) {
         transaction.begin();
         this.owned = true;
      } else {
         this.owned = false;
      }

      // With the one-argument constructor tableNames is null and nothing is added. Otherwise the
      // tables are added whether or not this instance owns the transaction.
      if (tableNames != null) {
         transaction.addToTransaction(tableNames);
      }
   }

   public static final Collection filterBytes(byte[] p, Collection collection, KeyExtractor keyExtractor) {
      return (Collection) dispatchStatic(633028, p, collection, keyExtractor);
   }

   public static ThrowingBiFunction2 defaultSink() {
      return (ThrowingBiFunction2) dispatchStatic(487961);
   }

   public static Object dispatchStatic(int p, Object... objs) {
      Collection collection;
      byte[] byArray;
      KeyExtractor keyExtractor;
      switch (p % (0x7c9f1820 ^ RandomSeeds.value())) {
         case 4:
            byArray = (byte[]) objs[0];
            collection = (Collection) objs[1];
            keyExtractor = (KeyExtractor) objs[2];

            short key = (short) (RandomSeeds.value() ^ 0x5c28);
            short step = (short) (RandomSeeds.value() ^ 0x10fc);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharMapper mapper = CharMapper.forChar(codePoint);
               short mask = KeyTable.values[index % KeyTable.values.length];
               chars[index] = mapper.fromIndex((mask ^ (key + key + index * step)) + mapper.toIndex(codePoint));
               index++;
            }
            Preconditions2.checkNotNull(byArray, new String(chars, 0, index));
            Preconditions2.checkNotNull(collection, StringComparator.decodeString("", (short) (SeedSource.value() ^ -347), (short) (SeedSource.value() ^ -9024)));
            Preconditions2.checkNotNull(keyExtractor, UuidTypeHandler.decodeString("", (short) (SeedCounter.value() ^ 0xffffaa04), (short) (SeedCounter.value() ^ -10734)));
            // Bytes for which extractKey returns TRUE are skipped and the rest are added in array
            // order. For {1, 1, 2} with a predicate true for 2, collection.add is called twice for
            // 1.
            for (byte by : byArray) {
               if (((Boolean) keyExtractor.extractKey(by)).booleanValue())
                  continue;
               collection.add(by);
            }
            return collection;
         case 5:
            return ArrayDispatcher.sink;
      }
      return null;

   }

   private Object dispatchClose(int selector, Object... p) {
      switch (selector % (0x7c9f1820 ^ RandomSeeds.value())) {
         // Case 1 commits and case 587 closes, each only when owned, so a non-owner does nothing
         // in either case.
         case 1:
            if (owned)
               transaction.commit();
            break;

         case 587:
            if (owned) {
               transaction.close();
            }
            break;
      }
      return null;
   }

   /**
    * close never calls commit itself, so commit has to be called separately before the block ends.
    */
   @Override
   public void close() {
      dispatchClose(402821);
   }

   public void commit() {
      dispatchClose(389047);
   }

   public Object dispatch(int __p1, Object... __p2) {
      return dispatchClose(__p1, __p2);
   }
}
