/*
 * Wraps an observer in a single-item queue and routes completion, error and detachment through one
 * keyed dispatch method, whose key is reduced modulo a seed-derived value to pick a case.
 * Completion and error reach the downstream observer only while the queue is not yet completed. A
 * late error goes to the global error reporter instead. The detaching case swaps the state to 4
 * and unlinks this subscriber from its parent.
 */
package app.core;

public final class CancellableSubscriber<T> extends SingleItemQueue<T> {
   public final Parent<T, ?> downstream2;

   public CancellableSubscriber(Observer3<? super T> actual, Parent<T, ?> downstream2) {
      super(actual);
      this.downstream2 = downstream2;
   }

   public Object dispatch(int key, Object ... args) {
      int index = key % (0x7c9f1820 ^ DispatchSeed.getSeedIndex());
      switch (index) {
         case  3 : {
            if (!this.isCompleted()) {
               this.downstream.onComplete2();
            }
            break;
         }
         case  4 : {
            Throwable t = (Throwable) args[0];
            if (this.isCompleted()) {
               ErrorReportingObserver.reportError(t);
               break;
            }
            this.downstream.onError2(t);
            break;
         }
         case  527 : {
            // getAndSet lets only the first caller that moves the state to 4 remove this child, so
            // a repeated call sees 4 and does nothing.
            if (getAndSet(4) != 4) {
               this.downstream2.removeChild(this);
            }
            break;
         }
         default : {
            // Keys that match no case here go to the queue's own handler with the reduced index,
            // not the original key.
            return super.dispatchCall(index, args);
         }
      }
      return null;
   }

   @Override
   public void cancel() {
      dispatch(382979);
   }

   public void onError(Throwable t) {
      dispatch(250576, t);
   }

   public Object dispatchCall(int key, Object ... args) {
      return dispatch(key, args);
   }

   public void onComplete() {
      dispatch(461583);
   }
}
