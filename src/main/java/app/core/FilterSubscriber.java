/*
 * Subscribes to an upstream of T and emits a single Boolean downstream: true as soon as one item
 * passes the predicate, and false if the upstream completes first. Every Observer3 callback and
 * cancel forwards to dispatchInstance with a selector, whose reduced value picks a case; unmatched
 * values fall to the parent's dispatch. The done flag is shared by the cases, so after a result or
 * an error, later items are ignored and later errors are only reported.
 */
package app.core;

public final class FilterSubscriber<T> extends SingleItemQueue<Boolean> implements Observer3<T> {
   public final Predicate<? super T> predicate;
   public SubscriptionHandle2 subscription;
   public boolean done;

   public FilterSubscriber(Observer3<? super Boolean> actual, Predicate<? super T> predicate) {
      super(actual);
      this.predicate = predicate;
   }

   @Override
   public void onSubscribe(SubscriptionHandle2 handle) {
      this.dispatchInstance(216303, handle);
   }

   @Override
   public void onError(Throwable error) {
      this.dispatchInstance(104191, error);
   }

   private Object dispatchInstance(int selector, Object... args) {
      int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(reduced) {
      case 527:
         // Stops both this queue and the upstream subscription.
         super.cancel();
         this.subscription.cancel();
         return null;
      case 5281:
         Throwable error = (Throwable)args[0];
         // An error after done is set goes to ErrorReportingObserver.reportError instead of
         // downstream, so a second terminal signal is not passed on.
         if(this.done) {
            ErrorReportingObserver.reportError(error);
         } else {
            this.done = true;
            this.downstream.onError(error);
         }

         return null;
      case 5295:
         SubscriptionHandle2 handle = (SubscriptionHandle2)args[0];
         // Only when SubscriptionHelper.setOnce accepts the handle is it stored and downstream
         // subscribed. An unbounded request (Long.MAX_VALUE) follows, because the filter must see
         // items until one matches.
         if(SubscriptionHelper.setOnce(this.subscription, handle)) {
            this.subscription = handle;
            this.downstream.onSubscribe(this);
            handle.request(9223372036854775807L);
         }

         return null;
      case 5307:
         if(!this.done) {
            this.done = true;
            // The upstream finished with no matching item, so the result is false.
            this.offer2(Boolean.valueOf(false));
         }

         return null;
      case 5421:
         Object item = args[0];
         if(!this.done) {
            try {
               // A rejected item is skipped without requesting more, since the earlier request was
               // unbounded.
               if(!this.predicate.test((T)item)) {
                  return null;
               }
            } catch (Throwable failure) {
               // A predicate failure that FatalErrors does not rethrow cancels the upstream and is
               // sent on through onError.
               FatalErrors.throwIfFatal(failure);
               this.subscription.cancel();
               this.onError(failure);
               return null;
            }

            // First match: stop the upstream and emit true
            this.done = true;
            this.subscription.cancel();
            this.offer2(Boolean.valueOf(true));
         }

         return null;
      default:
         return super.dispatch(reduced, args);
      }
   }

   @Override
   public void onNext(T item) {
      this.dispatchInstance(176865, item);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.dispatchInstance(selector, args);
   }

   @Override
   public void onComplete() {
      this.dispatchInstance(361383);
   }

   @Override
   public void cancel() {
      this.dispatchInstance(290663);
   }
}
