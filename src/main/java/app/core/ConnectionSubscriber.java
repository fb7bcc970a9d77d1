/*
 * Holds one editor source and a session built over it, and lets the pair be aborted once. The
 * constructor opens source 1 from the CacheEditor and builds a CloseableSession from this object,
 * that source, the Cache2 and the editor. openSource and close both go through the private
 * dispatch, which reduces the passed id and picks a case. The abort case is guarded by
 * isUnsubscribed under the Cache2's lock, so only one call reaching it can count the abort, close
 * the source and abort the editor.
 */
package app.core;

import java.io.IOException;
import java.math.BigInteger;

public final class ConnectionSubscriber implements ResourceSource {
   public final Cache2 subscriber;
   public final CacheEditor connection;
   /**
    * Set once under the subscriber's lock; later abort requests see it and return null without
    * doing anything.
    */
   public boolean isUnsubscribed;
   public FileOutput source;
   public FileOutput session;

   public ConnectionSubscriber(Cache2 subscriber, CacheEditor connection) {
      this.subscriber = subscriber;
      this.connection = connection;
      // The source is opened before the session is built because the session is handed this
      // source.
      this.source = connection.newSource(1);
      this.session = new CloseableSession(this, this.source, subscriber, connection);
   }

   public static final BigInteger toBigInteger(int value) {
      return (BigInteger)dispatchStatic(349485, value);
   }

   public static final boolean allMatch(Iterable elements, KeyExtractor predicate) {
      return ((Boolean)dispatchStatic(59348, elements, predicate)).booleanValue();
   }

   // Runs the static operation chosen by the id that the wrappers pass in.
   public static Object dispatchStatic(int id, Object... args) {
      Object result;
      // The id is reduced modulo a value mixed from a constant and RandomSeeds.nextInt3(), and the
      // remainder selects the case; any unmatched remainder returns null.
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         Iterable elements = (Iterable)args[0];
         KeyExtractor predicate = (KeyExtractor)args[1];
         int maskKey = ParameterKeys.nextInt();
         // (a | b) & (~a | ~b) equals a XOR b, so the mask is maskKey XOR -12167, cut to a short.
         short mask = (short)((maskKey | -12167) & (~maskKey | ~-12167));
         // Builds the message text from the encoded code points.
         int[] codes = new int["".length()];
         CodePointCursor cursor = new CodePointCursor("");
         int index = 0;
         while(cursor.hasNext()) {
            int codePoint = cursor.next();
            CodecBase codec = CodecBase.forCode(codePoint);
            // (mask & index) + (mask | index) equals mask + index, so each code point is shifted
            // down by the mask plus its position; for example, mask 4 at index 2 subtracts 6.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - ((mask & index) + (mask | index)));
            index++;
         }

         MessageTask.checkNotNull(elements, new String(codes, 0, index));
         MessageTask.checkNotNull(predicate, TextDecoder.decode("", (short)(PredicateKeys.nextInt() ^ 0xffffeea6)));
         // Both arguments are null-checked first; the final true is passed straight to
         // IterableMatcher.
         result = IterableMatcher.matches(elements, predicate, true);
         break;
      }
      case 3:
         result = BigInteger.valueOf(((Integer)args[0]).intValue());
         ValueChecks.checkNotNullValue(result, MessageDecoder.decode("", (short)(Sequence.nextInt() ^ 0xffffacae)));
         break;
      default:
         return null;
      }

      return result;
   }

   // Runs the instance operation chosen by the id that the wrappers pass in.
   private Object dispatch(int id, Object... args) {
      FileOutput result = null;
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5333:
         // The flag is checked and set under the subscriber's lock, so two concurrent aborts
         // cannot both count or both abort.
         synchronized(this.subscriber) {
            if(this.isUnsubscribed) {
               break;
            }

            this.isUnsubscribed = true;
            this.subscriber.writeAbortCount++;
         }

         // Closing and aborting run outside the lock, and the source is closed before the editor
         // is aborted.
         CloseUtil.closeQuietly(this.source);
         try {
            this.connection.abort();
         } catch (IOException e) {
            // A failed abort is ignored.
         }
         break;
      case 5591:
         result = this.session;
         break;
      default:
         return null;
      }

      return result;
   }

   @Override
   public FileOutput openSource() {
      return (FileOutput)this.dispatch(394637, new Object[0]);
   }

   @Override
   public void close() {
      this.dispatch(335033, new Object[0]);
   }

   @Override
   public Object dispatch80(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
