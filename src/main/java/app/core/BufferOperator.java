/*
 * Subscribes the upstream source with one of two buffering subscribers, each given the downstream,
 * count and bufferSupplier. It also holds a static membership test over an ElementIterable.
 * subscribeActual routes through the selector dispatcher, whose unmatched remainders go to
 * SourceWrapper2.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferOperator<T, U extends Collection<? super T>> extends SourceWrapper2<T, U> {
   public final int count;
   public final Callable<U> bufferSupplier;
   public final int skip;

   public BufferOperator(Publisher<T> source, int count, int skip, Callable<U> bufferSupplier) {
      super(source);
      this.count = count;
      this.skip = skip;
      this.bufferSupplier = bufferSupplier;
   }

   private Object subscribeInternal(int selector, Object... args) {
      int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(reduced) {
      case 181:
         Subscriber2 subscriber = (Subscriber2)args[0];
         // Equal values take the exact path, for example count 3 with skip 3; count 3 with skip 1
         // takes the skipping subscriber, which also receives skip.
         if(this.skip == this.count) {
            BufferExactSubscriber exact = new BufferExactSubscriber<>(subscriber, this.count, this.bufferSupplier);
            // The source is subscribed only when isReady() returns true; otherwise this branch
            // subscribes nothing upstream.
            if(exact.isReady()) {
               this.source.subscribe(exact);
            }
         } else {
            this.source.subscribe(new BufferSkipSubscriber<>(subscriber, this.count, this.skip, this.bufferSupplier));
         }

         return null;
      default:
         return super.dispatch(reduced, args);
      }
   }

   public static final boolean containsElement(ElementIterable iterable, Object element) {
      return ((Boolean)dispatchStatic(639883, new Object[]{iterable, element})).booleanValue();
   }

   public static Object dispatchStatic(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 265:
         ElementIterable iterable = (ElementIterable)args[0];
         Object element = args[1];
         int seed = MersenneTwisterRandom.randomInt();
         NodeMap.requireNonNull(iterable, DebugTrace.decodeString("", (short)((seed | 0xffffaeb5) & (~seed | ~-20811)), (short)(MersenneTwisterRandom.randomInt() ^ 0xfffff880)));
         // indexOf returns a non-negative position for a match and a negative value otherwise, so
         // a hit at index 0 still yields true.
         return Boolean.valueOf(ListIndex.indexOf(iterable, element) >= 0);
      default:
         return null;
      }
   }

   @Override
   public void subscribeActual(Subscriber2<? super U> subscriber) {
      this.subscribeInternal(105685, new Object[]{subscriber});
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.subscribeInternal(selector, args);
   }
}
