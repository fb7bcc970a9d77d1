/*
 * Subscriber that, on error, cancels its subscription before passing the error to the observer,
 * and on completion flushes with argument 0. Every other id goes to the superclass invoke.
 */
package app.core;

public final class GuardedSubscriber3<T> extends SubscriberBase<T, Object> {
   public GuardedSubscriber3(Observer3<? super T> observer, SubjectBase<Object> subject, SubscriptionHandle2 handle) {
      super(observer, subject, handle);
   }

   private Object dispatch(int id, Object... args) {
      int branch = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (branch) {
         case 5281:
            Throwable error = (Throwable)args[0];
            // Cancelling first stops upstream delivery before the observer sees the error.
            this.subscription.cancel();
            this.observer.onError2(error);
            return null;
         case 5307:
            this.flush(0);
            return null;
         default:
            return super.invoke(branch, args);
      }
   }

   @Override
   public void onError(Throwable error) {
      this.dispatch(578959, new Object[]{error});
   }

   @Override
   public void onComplete() {
      this.dispatch(651519, new Object[0]);
   }

   @Override
   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
