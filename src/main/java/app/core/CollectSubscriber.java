/*
 * Collects every upstream item into one seed object with an accumulator, then hands that object to
 * a single-result callback when the source completes. Each observer method forwards to one private
 * selector switch that holds the logic. The done flag and the subscription field are the state
 * shared across calls. After done is set, later items are dropped and later errors go to a global
 * reporter instead of downstream.
 */
package app.core;

public final class CollectSubscriber<T extends Object, U extends Object> implements Observer3<T>, Drainable {
   public final ThrowingBiConsumer<? super U, ? super T> accumulator;
   public boolean done;
   public final ResultCallback11<? super U> downstream;
   public final U seed;
   public SubscriptionHandle2 subscription;

   public CollectSubscriber(ResultCallback11<? super U> downstream, U seed, ThrowingBiConsumer<? super U, ? super T> accumulator) {
      this.downstream = downstream;
      this.accumulator = accumulator;
      this.seed = seed;
   }

   // Routes a call to its implementation by selector code.
   private Object dispatchState(int selector, Object... args) {
      Boolean result = null;
      // The case reached depends on the selector's remainder modulo a value mixed from
      // RandomSeeds.nextInt3(), not on the selector alone.
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5281:
         Throwable error = (Throwable)args[0];
         // A terminal signal that arrives after done is not sent downstream a second time.
         if (this.done) {
            ErrorReportingObserver.reportError(error);
         } else {
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onError(error);
         }
         break;
      case 5295:
         SubscriptionHandle2 incoming = (SubscriptionHandle2)args[0];
         // setOnce keeps only the first subscription. Downstream receives this object before the
         // request, so it can cancel before any item flows.
         if (SubscriptionHelper.setOnce(this.subscription, incoming)) {
            this.subscription = incoming;
            this.downstream.onSubscribe(this);
            // The request is unbounded because nothing can be emitted until every item has been
            // folded in.
            incoming.request(Long.MAX_VALUE);
         }
         break;
      case 5307:
         if (this.done) {
            break;
         }

         this.done = true;
         this.subscription = SubscriptionHelper.CANCELLED;
         // The same seed instance the accumulator mutated is emitted, so it carries every
         // accumulated item.
         this.downstream.onSuccess(this.seed);
         break;
      case 5415:
         this.subscription.cancel();
         this.subscription = SubscriptionHelper.CANCELLED;
         break;
      case 5421:
         Object item = (Object)args[0];
         if (this.done) {
            break;
         }

         try {
            this.accumulator.accept(this.seed, (T)item);
         } catch (Throwable failure) {
            TaggedPair.log(failure);
            // Upstream is cancelled before the error is routed through onError2, which sets done
            // so no further items are folded.
            this.subscription.cancel();
            this.onError2(failure);
         }
         break;
      case 6409:
         // Cancellation is detected by identity with the CANCELLED marker, which cancel,
         // completion and error all store.
         result = Boolean.valueOf(this.subscription == SubscriptionHelper.CANCELLED);
         break;
      default:
         return null;
      }

      return result;
   }

   @Override
   public void onError2(Throwable error) {
      this.dispatchState(242665, error);
   }

   @Override
   public void onSubscribe(SubscriptionHandle2 subscription) {
      this.dispatchState(275649, subscription);
   }

   @Override
   public void onComplete2() {
      this.dispatchState(341601);
   }

   @Override
   public void drain() {
      this.dispatchState(460401);
   }

   @Override
   public void onNext2(T item) {
      this.dispatchState(579099, item);
   }

   @Override
   public boolean isCancelled2() {
      // The result is unboxed directly, so a null from the default branch would throw
      // NullPointerException.
      return ((Boolean)this.dispatchState(309733)).booleanValue();
   }

   @Override
   public Object dispatch80(int selector, Object... args) {
      return this.dispatchState(selector, args);
   }
}
