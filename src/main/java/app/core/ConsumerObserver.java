/*
 * Acts as an inner observer for a FlatMapSubscriber7 parent. A success value goes to the parent's
 * innerNext. An error removes this observer from the parent's subscriptions and records the error
 * in the parent, or reports it elsewhere when it cannot be recorded. As an AtomicReference, the
 * object itself holds its upstream Drainable, which is set, disposed and queried through
 * DisposableHelper.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver extends AtomicReference implements ResultCallback11, Drainable {

   public final FlatMapSubscriber7 parent;

   public ConsumerObserver(FlatMapSubscriber7 parent) {
      this.parent = parent;
   }

   private Object dispatchPrivate(int id, Object... args) {
      Boolean result = null;
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3618: {
         Object value = args[0];
         this.parent.innerNext(this, value);
         break;
      }
      case 5281: {
         Throwable e = (Throwable)args[0];
         FlatMapSubscriber7 owner = this.parent;
         // The observer is removed before the error is handled, so a later drain of the parent's
         // subscriptions no longer reaches it.
         owner.subscriptions.remove(this);
         if(ExceptionUtils.addError(owner.errors, e)) {
            // When errors are not delayed, the first recorded error drains the parent's upstream
            // and every remaining inner subscription at once.
            if(!owner.delayErrors) {
               owner.upstream.drain();
               owner.subscriptions.drain();
            }

            // The work counter is decremented before innerDone, so the parent sees this inner
            // source as finished when it decides whether to terminate.
            owner.wip.decrementAndGet();
            owner.innerDone();
            break;
         }

         // This path runs only when addError returns false, meaning the parent did not take the
         // error.
         ErrorReportingObserver.reportError(e);
         break;
      }
      case 5415:
         DisposableHelper.dispose(this);
         break;
      case 5831:
         DisposableHelper.set(this, (Drainable)args[0]);
         break;
      case 6409:
         result = DisposableHelper.isDisposed((Drainable)this.get());
         break;
      default:
         return null;
      }

      return result;
   }

   @Override
   public void onSuccess(Object value) {
      this.dispatchPrivate(109122, value);
   }

   @Override
   public void onError(Throwable e) {
      this.dispatchPrivate(249259, e);
   }

   @Override
   public void drain() {
      this.dispatchPrivate(104325);
   }

   @Override
   public void onSubscribe(Drainable drainable) {
      this.dispatchPrivate(619073, drainable);
   }

   @Override
   public boolean isCancelled2() {
      return (Boolean)this.dispatchPrivate(435019);
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchPrivate(id, args);
   }
}
