/*
 * An Observable4 whose subscription creates a DelayedSourcesCoordinator over the stored sources
 * array, the delayErrors flag and the observer. The coordinator goes to observer.onSubscribe, and
 * then onComplete2 is called on it. Selectors that do not reduce to 190 go to Observable4's
 * dispatch.
 */
package app.core;

public final class DelayedSources<T> extends Observable4<T> {
   public final boolean delayErrors;
   public final Source5<? extends T>[] sources;

   public DelayedSources(Source5<? extends T>[] sources, boolean delayErrors) {
      this.sources = sources;
      this.delayErrors = delayErrors;
   }

   private Object 
      dispatchDelayed(int selector, Object... args) {
      int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(reduced) {
         case 190:
            Observer3 observer = (Observer3)args[0];
            DelayedSourcesCoordinator coordinator = new DelayedSourcesCoordinator<>(this.sources, this.delayErrors, observer);
            // The observer receives the coordinator before onComplete2 runs on it.
            observer.onSubscribe(coordinator);
            coordinator.onComplete2();
            return null;
         default:
            // Passes the already reduced selector, not the raw one.
            return super.dispatch(reduced, args);
      }
   }

   @Override
   public void 
      subscribeInternal(Observer3<? super T> observer) {
      this.dispatchDelayed(270544, observer);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.dispatchDelayed(selector, args);
   }
}
