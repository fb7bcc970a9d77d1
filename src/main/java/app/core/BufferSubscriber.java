/*
 * Holds back the most recent capacity items of a stream. The subscriber is itself the ArrayDeque
 * that stores those items, and it is also the subscription handed downstream. An item reaches
 * downstream only after capacity newer items have arrived behind it. Completion and errors are
 * forwarded at once, so items still buffered at that point are never emitted. Each callback boxes
 * its arguments into handleEvent, which switches on the reduced selector.
 */
package app.core;

import java.util.ArrayDeque;

public final class BufferSubscriber<T> extends ArrayDeque<T> implements Observer3<T>, SubscriptionHandle2 {
   public SubscriptionHandle2 upstream;
   public final Observer3<? super T> downstream;
   public final int capacity;

   public BufferSubscriber(Observer3<? super T> downstream, int capacity) {
      super(capacity);
      this.downstream = downstream;
      this.capacity = capacity;
   }

   private Object handleEvent(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 527:
         this.upstream.cancel();
         break;
      case 5281:
         Throwable error = (Throwable)args[0];
         this.downstream.onError2(error);
         break;
      case 5295:
         SubscriptionHandle2 subscription = (SubscriptionHandle2)args[0];
         // setOnce guards against a second subscription; if it returns false, upstream stays as it
         // was and downstream is not subscribed again.
         if(SubscriptionHelper.setOnce(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
         }
         break;
      case 5307:
         this.downstream.onComplete2();
         break;
      case 5421:
         Object item = args[0];
         // Once full, the oldest element is emitted; otherwise one more is requested.
         if(this.capacity == this.size()) {
            this.downstream.onNext2(this.poll());
         } else {
            // The stored item is not forwarded, so one extra item is requested to replace the
            // demand it consumed.
            this.upstream.request(1L);
         }

         // With capacity 2 and items a, b, c: a and b are each stored after request(1); c causes a
         // to be emitted, and then c is stored, leaving b and c.
         this.offer((T)item);
         break;
      case 6089:
         long count = ((Long)args[0]).longValue();
         // Downstream demand goes straight upstream, without adjustment for items held in the
         // deque.
         this.upstream.request(count);
         break;
      default:
         return null;
      }

      return null;
   }

   @Override
   public void cancel() {
      this.handleEvent(653333, new Object[0]);
   }

   @Override
   public void onError2(Throwable error) {
      this.handleEvent(480049, new Object[]{error});
   }

   @Override
   public void onSubscribe(SubscriptionHandle2 subscription) {
      this.handleEvent(625131, new Object[]{subscription});
   }

   @Override
   public void onComplete2() {
      this.handleEvent(236097, new Object[0]);
   }

   @Override
   public void onNext2(T item) {
      this.handleEvent(434031, new Object[]{item});
   }

   @Override
   public void request(long count) {
      this.handleEvent(269849, new Object[]{Long.valueOf(count)});
   }

   public Object dispatch(int selector, Object... args) {
      return this.handleEvent(selector, args);
   }
}
