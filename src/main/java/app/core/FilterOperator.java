/*
 * Passes a source's items to the observer through a ForwardingSubscriber6 that holds the
 * predicate. Two static helpers sit alongside it: one reads a PropertyKey from a provider, the
 * other returns the first non-null value an extractor maps from an array. Each public method other
 * than the constructor picks its case from the remainder of a fixed code.
 */
package app.core;

import io.reactivex.annotations.Experimental;

@Experimental
public final class FilterOperator<T> extends AbstractSourceOperator<T, T> {
   public final Handler6<? super T> predicate;

   public FilterOperator(Subscribable2<T> source, Handler6<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   public static PropertyKey fromProvider(Provider3 provider) {
      return (PropertyKey)dispatchStatic(46235, provider);
   }

   public static final Object findFirstMapped(Object[] items, KeyExtractor extractor) {
      return dispatchStatic(613320, items, extractor);
   }

   // Picks the static operation from the remainder of the code.
   public static Object dispatchStatic(int code, Object... args) {
      switch(code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 77:
         // The provider's value is cast to FieldDescriptor and then to PropertyKey, so a value of
         // any other type throws ClassCastException, while null passes through as null.
         return (PropertyKey) ((FieldDescriptor)((Provider3)args[0]).get());
      case 78: {
         Object[] items = (Object[])args[0];
         KeyExtractor extractor = (KeyExtractor)args[1];
         short itemsKey = (short)(IntSource.nextInt() ^ -22339);
         int itemsSeed = IntSource.nextInt();
         NullChecks.checkParameter(items, LongArrayFiller.decryptString("", itemsKey, (short)(~-2998 & itemsSeed | ~itemsSeed & ~0xbb5)));
         int extractorSeed = SeedGenerator.getSeed();
         int extractorShift = SeedGenerator.getSeed();
         NullChecks.checkParameter(extractor, StringComparator.decodeString("", (short)(~5612 & extractorSeed | ~extractorSeed & 0x15ec), (short)((extractorShift | 0x3557) & (~extractorShift | ~13655))));
         // Items are mapped in order and the loop stops at the first non-null result: for a, b, c
         // where a maps to null and b to "x", the result is "x" and c is never passed to the
         // extractor. An empty array, or only null results, gives null.
         for (Object item : items) {
            Object mapped = extractor.extractKey(item);
            if (mapped != null) {
               return mapped;
            }
         }

         return null;
      }
      default:
         return null;
      }
   }

   private Object subscribeToSource(int code, Object... args) {
      int operation = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(operation) {
      case 57:
         ResultObserver4 observer = (ResultObserver4)args[0];
         this.source.subscribe(new ForwardingSubscriber6(observer, this.predicate));
         return null;
      default:
         return super.dispatch(operation, args);
      }
   }

   @Override
   public void subscribeActual(ResultObserver4<? super T> observer) {
      this.subscribeToSource(138531, observer);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.subscribeToSource(code, args);
   }
}
