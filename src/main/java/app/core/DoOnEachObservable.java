/*
 * Wraps an upstream source so that each subscriber is reached through an observer carrying four
 * callbacks: one per value, one on error, one on completion and one after termination.
 * subscribeActual and dispatch80 both go through one code-based dispatcher. That dispatcher
 * subscribes a PinningObserver to the source when the downstream is a CertificateValidator2, and
 * an ActionSubscriber otherwise.
 */
package app.core;

public final class DoOnEachObservable<T> extends SourceOperator<T, T> {
   public final ThrowingTask onAfterTerminateAction;
   public final ThrowingTask onCompleteAction;
   public final Handler6<? super Throwable> onErrorAction;
   public final Handler6<? super T> onNextAction;

   // Routes a call code to the matching operation.
   private Object dispatchInstance(int code, Object... args) {
      label32: {
         // The incoming code is reduced modulo a value mixed from RandomSeeds.nextInt3(), so the
         // case reached depends on that seed as well as on the caller's code.
         code %= 0x7c9f1820 ^ RandomSeeds.nextInt3();
         switch(code) {
         case 190:
            Observer3 observer = (Observer3)args[0];
            if (observer instanceof CertificateValidator2) {
               PinningObserver pinningObserver = new PinningObserver<>((CertificateValidator2)observer, this.onNextAction, this.onErrorAction, this.onCompleteAction, this.onAfterTerminateAction);
               this.source.subscribe(pinningObserver);
               break label32;
            }

            this.source.subscribe(new ActionSubscriber<>(observer, this.onNextAction, this.onErrorAction, this.onCompleteAction, this.onAfterTerminateAction));
            break label32;
         default:
            // Unmatched codes are passed to the parent operator's dispatcher instead of returning
            // null.
            return super.dispatch80(code, args);
         }
      }

      Object result = null;
      return result;
   }

   public DoOnEachObservable(Source5<T> source5, Handler6<? super T> onNextAction, Handler6<? super Throwable> onErrorAction, ThrowingTask onCompleteAction, ThrowingTask onAfterTerminateAction) {
      super(source5);
      this.onNextAction = onNextAction;
      this.onErrorAction = onErrorAction;
      this.onCompleteAction = onCompleteAction;
      this.onAfterTerminateAction = onAfterTerminateAction;
   }

   @Override
   public void subscribeActual(Observer3<? super T> observer) {
      this.dispatchInstance(600244, observer);
   }

   @Override
   public Object dispatch80(int code, Object... args) {
      return this.dispatchInstance(code, args);
   }
}
