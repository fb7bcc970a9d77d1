/*
 * Wraps a downstream observer and runs side-effect actions around its signals: a value action
 * before an item is forwarded, an error action before an error is relayed, a completion action
 * before completing, and an after-terminate action once the stream ends. Each public method passes
 * a numeric id to dispatchEvent, which switches on the id reduced against a key-derived divisor;
 * remainders with no case here go to the superclass dispatch. The inherited done flag keeps
 * terminal signals single, while sourceMode and queue serve the fused path where items are pulled
 * through poll.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

public final class ActionSubscriber<T> extends Processor<T, T> {
   public final Handler6<? super T> onNextAction;
   public final Handler6<? super Throwable> onErrorAction;
   public final ThrowingTask onCompleteAction;
   public final ThrowingTask onAfterTerminateAction;

   public ActionSubscriber(Observer3<? super T> downstream, Handler6<? super T> onNextAction, Handler6<? super Throwable> onErrorAction, ThrowingTask onCompleteAction, ThrowingTask onAfterTerminateAction) {
      super(downstream);
      this.onNextAction = onNextAction;
      this.onErrorAction = onErrorAction;
      this.onCompleteAction = onCompleteAction;
      this.onAfterTerminateAction = onAfterTerminateAction;
   }

   @Override
   public void onNext(T value) {
      this.dispatchEvent(216429, value);
   }

   @Override
   public void onComplete() {
      this.dispatchEvent(539421);
   }

   private Object dispatchEvent(int id, Object... args) {
      try {
         Object result = null;
         // The remainder picks the case, and the divisor depends on RandomSource.key(), so that
         // key decides which case each public method reaches.
         int caseId = id % (0x7c9f1820 ^ RandomSource.key());
         switch (caseId) {
         case 3777:
            // On the fused pull path each polled item runs the value action, and the
            // after-terminate action runs in finally even if the value action throws.
            result = this.queue.poll();
            if (result != null) {
               try {
                  this.onNextAction.accept((T) result);
               } finally {
                  this.onAfterTerminateAction.run();
               }
               break;
            }
            // An empty queue in sourceMode 1 is treated as the end of the stream, so the
            // completion and after-terminate actions run here.
            if (this.sourceMode == 1) {
               this.onCompleteAction.run();
               this.onAfterTerminateAction.run();
            }
            break;
         case 5281: {
            Throwable error = (Throwable) args[0];
            // A second terminal signal is not forwarded downstream; it is passed to
            // ErrorReportingObserver instead.
            if (this.done) {
               ErrorReportingObserver.onError(error);
               break;
            }
            int relayError = 1;
            this.done = true;
            try {
               this.onErrorAction.accept(error);
            } catch (Throwable actionError) {
               FatalErrors.throwIfFatal(actionError);
               // If the error action fails, downstream gets both throwables in one
               // CompositeException, and relayError is cleared so the original error is not sent
               // again.
               this.downstream.onError(new CompositeException(error, actionError));
               relayError = 0;
            }
            if (relayError != 0) {
               this.downstream.onError(error);
            }
            // Downstream has already terminated, so a non-fatal failure of the after-terminate
            // action is reported globally instead.
            try {
               this.onAfterTerminateAction.run();
               break;
            } catch (Throwable actionError) {
               FatalErrors.throwIfFatal(actionError);
               ErrorReportingObserver.onError(actionError);
               break;
            }
         }
         case 5307:
            if (this.done) {
               break;
            }
            try {
               this.onCompleteAction.run();
            } catch (Throwable actionError) {
               // A failing completion action goes to fail, and done is not set here, so
               // downstream.onComplete and the after-terminate action are skipped.
               this.fail(actionError);
               break;
            }
            this.done = true;
            this.downstream.onComplete();
            try {
               this.onAfterTerminateAction.run();
               break;
            } catch (Throwable actionError) {
               FatalErrors.throwIfFatal(actionError);
               ErrorReportingObserver.onError(actionError);
               break;
            }
         case 5421: {
            Object value = (Object) args[0];
            if (this.done) {
               break;
            }
            // In fused mode the item is pulled through poll instead.
            if (this.sourceMode != 0) {
               this.downstream.onNext(null);
               break;
            }
            // If the value action throws, the item is not forwarded and the failure goes to fail.
            try {
               this.onNextAction.accept((T) value);
            } catch (Throwable actionError) {
               this.fail(actionError);
               break;
            }
            this.downstream.onNext((T) value);
            break;
         }
         case 6442:
            result = this.fuseTransitively((Integer) args[0]);
            break;
         default:
            return super.dispatch(caseId, args);
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public T poll() throws Exception {
      return (T) this.dispatchEvent(412605);
   }

   public static final float atan(float value) {
      return (float)dispatchStatic(178043, value);
   }

   @Override
   public int requestFusion(int mode) {
      return (Integer)this.dispatchEvent(92164, mode);
   }

   @Override
   public void onError(Throwable error) {
      this.dispatchEvent(559177, error);
   }

   // Runs the static operation selected by the id.
   public static Object dispatchStatic(int id, Object... args) {
      switch (id % (0x7c9f1820 ^ RandomSource.key())) {
      case 5:
         return (float) Math.atan(((Float) args[0]).floatValue());
      default:
         return null;
      }
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchEvent(id, args);
   }

   /**
    * The generic cast is erased at runtime, so any Throwable, checked or not, leaves unwrapped;
    * callers write throw only to satisfy the compiler.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
