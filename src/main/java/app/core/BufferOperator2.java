/*
 * Collects a source's items into a collection, once per subscription. On subscribe it asks the
 * supplier for a fresh collection and checks that it is non-null. It then subscribes the wrapped
 * source with a ToCollectionSubscriber that fills that collection for the downstream subscriber. A
 * throwing supplier or a null collection ends the subscription with an error instead.
 * subscribeActual and dispatch both go through dispatchSubscribe, which picks its branch by
 * reducing the key modulo a value derived from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferOperator2<T, U extends Collection<? super T>>  extends SourceWrapper2<T, U>{
   public static long seed = -2365647875069161133L;
   public final Callable<U> callable;

   public BufferOperator2(Publisher<T> source, int bufferSize) {
      super(source);
      // The int-sized constructor gets its supplier from ClassFactoryC.collectionFactory; either
      // way, callable.call() runs once per subscription.
      this.callable = ClassFactoryC.collectionFactory(bufferSize);
   }

   public BufferOperator2(Publisher<T> source, Callable<U> bufferSupplier) {
      super(source);
      this.callable = bufferSupplier;
   }

   private Object dispatchSubscribe(int key, Object... args) {
      int slot = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (slot) {
      case 181: {
         Subscriber2 s = (Subscriber2) args[0];
         Object coll;
         // A supplier failure is reported through TaggedPair.report and passed to s through
         // CompletedFutures.signalError, and the early return skips subscribing the source.
         try {
            coll = this.callable.call();
         } catch (Throwable caught) {
            Throwable ex = caught;
            TaggedPair.report(ex);
            CompletedFutures.signalError(ex, s);
            return null;
         }

         // decode the message used when the supplied collection is null
         short mask = (short) (Sequence.nextInt() ^ 0xffffc5f4);
         int seedValue = Sequence.nextInt();
         short factor = (short) ((seedValue | 0xffffdf55) & (~seedValue | ~-8363));
         int[] chars = new int["".length()];
         CodePointIterator reader = new CodePointIterator("");
         int length = 0;
         while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Each code point is shifted down by (index * factor) XOR mask, since the OR/AND form
            // equals XOR; (length & 1) + (length | 1) equals length + 1.
            int scaled = length * factor;
            chars[length] = mapper.fromValue(value - ((scaled | mask) & (~scaled | ~mask)));
            length = (length & 1) + (length | 1);
         }
         String message = new String(chars, 0, length);

         Collection b;
         try {
            // A null collection fails here with the decoded message and takes the same error path
            // as a throwing supplier.
            b = (Collection)ObjectOps.requireNonNull(coll, message);
         } catch (Throwable caught) {
            Throwable ex = caught;
            TaggedPair.report(ex);
            CompletedFutures.signalError(ex, s);
            return null;
         }

         this.source.subscribe(new ToCollectionSubscriber<>(s, b));
         return null;
      }
      default:
         return super.dispatch(slot, args);
      }
   }

   public static Object dispatchStatic(int key, Object... args) {
      switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 266:
         // Math.abs returns Long.MIN_VALUE unchanged and still negative, since its positive
         // counterpart does not fit in a long.
         return Math.abs(((Long) args[0]).longValue());
      default:
         return null;
      }
   }

   public static final long absolute(long value) {
      return (Long) dispatchStatic(250838, value);
   }

   @Override
   public void subscribeActual(Subscriber2<? super U> s) {
      this.dispatchSubscribe(151843, s);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return this.dispatchSubscribe(key, args);
   }
}
