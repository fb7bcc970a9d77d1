/*
 * Requests unbounded demand on subscription, tests each incoming value with a predicate, and ends
 * the stream once the predicate returns false or throws. The AtomicReference slot holds the
 * subscription; demand is requested only when SubscriptionHelper.setOnce accepts it, and cancel
 * and isCancelled act on that slot. The done flag makes completion and error terminal. After
 * either one, values are dropped and later terminal events are reported to ErrorReportingObserver
 * instead of the callbacks. Every callback goes through dispatchEvent, which picks its branch from
 * the operation code modulo a value from RandomSeeds.nextInt3().
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaSubscriber<T> extends AtomicReference<SubscriptionHandle2> implements Observer3<T>, Drainable {
   public final Predicate<? super T> predicate;
   public final ThrowingTask onCompleteAction;
   public final Handler6<? super Throwable> onErrorConsumer;
   /**
    * Set before either terminal callback runs, and checked by value, error and completion
    * handling.
    */
   public boolean done;

   @Override
   public void onSubscribe(SubscriptionHandle2 subscription) {
      this.dispatchEvent(354777, subscription);
   }

   // Subscriber callbacks selected by operation code.
   private Object dispatchEvent(int operation, Object... args) {
      switch(operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5281: {
         Throwable error = (Throwable)args[0];
         // A second error after termination goes to the global reporter instead of reaching the
         // consumer.
         if (this.done) {
            ErrorReportingObserver.reportError(error);
            return null;
         }

         this.done = true;
         try {
            this.onErrorConsumer.handle(error);
         } catch (Throwable handlerError) {
            TaggedPair.handleThrowable(handlerError);
            ErrorReportingObserver.reportError(new CompositeException(error, handlerError));
         }

         return null;
      }
      case 5295: {
         SubscriptionHandle2 subscription = (SubscriptionHandle2)args[0];
         if (SubscriptionHelper.setOnce(this, subscription)) {
            // Long.MAX_VALUE asks for unbounded demand, so values keep arriving without further
            // request calls.
            subscription.request(Long.MAX_VALUE);
         }

         return null;
      }
      case 5307:
         // Completion runs at most once, and a failing action is reported rather than rethrown.
         if (this.done) {
            return null;
         }

         this.done = true;
         try {
            this.onCompleteAction.run();
         } catch (Throwable error) {
            TaggedPair.handleThrowable(error);
            ErrorReportingObserver.reportError(error);
         }

         return null;
      case 5415:
         SubscriptionHelper.cancel(this);
         return null;
      case 5421: {
         Object value = args[0];
         if (this.done) {
            return null;
         }

         boolean keepGoing;
         try {
            keepGoing = this.predicate.test((T)value);
         } catch (Throwable error) {
            TaggedPair.handleThrowable(error);
            // A failure in the predicate calls drain() and then onError2 with the thrown error,
            // ending the stream on the error path.
            this.drain();
            this.onError2(error);
            return null;
         }

         // A true result keeps the subscription open; a false result calls drain() and then
         // onComplete2().
         if (keepGoing) {
            return null;
         }

         this.drain();
         this.onComplete2();
         return null;
      }
      case 6409: {
         SubscriptionHandle2 subscription = this.get();
         // Cancellation is read from the subscription currently stored in this reference.
         return SubscriptionHelper.isCancelled(subscription);
      }
      default:
         return null;
      }
   }

   public LambdaSubscriber(Predicate<? super T> predicate, Handler6<? super Throwable> onErrorConsumer, ThrowingTask onCompleteAction) {
      this.predicate = predicate;
      this.onErrorConsumer = onErrorConsumer;
      this.onCompleteAction = onCompleteAction;
   }

   @Override
   public void onError2(Throwable error) {
      this.dispatchEvent(91003, error);
   }

   @Override
   public void drain() {
      this.dispatchEvent(658221);
   }

   @Override
   public void onComplete2() {
      this.dispatchEvent(236097);
   }

   @Override
   public boolean isCancelled2() {
      return (Boolean)this.dispatchEvent(329515);
   }

   @Override
   public void onNext2(T value) {
      this.dispatchEvent(552723, value);
   }

   public Object dispatch(int operation, Object... args) {
      return this.dispatchEvent(operation, args);
   }
}
