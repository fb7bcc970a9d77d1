/*
 * Relays values and errors to a downstream observer. If completion arrives before any value, it
 * subscribes once to the stored fallback source instead of completing. Subscriptions from both
 * sources go into the same arbiter.
 */
package app.core;

public final class SafeObserver6<T> implements Observer3<T> {

   public final Observer3<? super T> downstream;
   public final SubscriptionArbiter resources;
   public final Source5<? extends T> upstream;
   /**
    * Stays true until the first value or the first completion; while true, a completion switches
    * to the fallback source.
    */
   public boolean subscribed;

   public SafeObserver6(Observer3<? super T> observer, Source5<? extends T> upstream) {
      this.downstream = observer;
      this.upstream = upstream;
      this.subscribed = true;
      this.resources = new SubscriptionArbiter();
   }

   @Override
   public void onSubscribe(SubscriptionHandle2 subscription) {
      this.resources.setSubscription(subscription);
   }

   @Override
   public void onNext2(T value) {
      if (this.subscribed) {
         this.subscribed = false;
      }

      downstream.onNext2(value);
   }

   @Override
   public void onError2(Throwable ex) {
      downstream.onError2(ex);
   }

   @Override
   public void onComplete2() {
      if (subscribed) {
         subscribed = false;
         // Because the flag is cleared first, a second empty completion reaches downstream instead
         // of resubscribing again.
         upstream.subscribe(this);
         return;
      }

      downstream.onComplete2();
   }

   public static final ElementIterable of(int[] values) {
      MessageTask.checkNotNull(values, "");
      // Empty arrays share one empty instance instead of being wrapped.
      return values.length == 0 ? EmptyResult.INSTANCE : new IntArrayIterable(values);
   }
}
