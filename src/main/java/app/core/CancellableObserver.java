/*
 * Forwards success, error and completion signals unchanged to a downstream observer, and moves the
 * release of the upstream handle onto a scheduler. The object is itself the atomic holder of the
 * upstream handle. drain swaps in the disposed marker and schedules run, and run then drains the
 * captured handle on the scheduler's side.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableObserver<T> extends AtomicReference<Drainable> implements ResultObserver4<T>, Drainable, Runnable {

   public final ResultObserver4<? super T> downstream;
   public final AbstractScheduler2 scheduler;
   public Drainable upstream;

   public CancellableObserver(ResultObserver4<? super T> downstream, AbstractScheduler2 scheduler) {
      this.downstream = downstream;
      this.scheduler = scheduler;
   }

   @Override
   public void onSubscribe(Drainable disposable) {
      // When setOnce accepts the handle, downstream receives this wrapper rather than the raw
      // handle, so its cancellation goes through drain.
      if (DisposableHelper.setOnce(this, disposable)) {
         downstream.onSubscribe(this);
      }
   }

   @Override
   public void onSuccess(T value) {
      this.downstream.onSuccess(value);
   }

   @Override
   public void onError(Throwable e) {
      this.downstream.onError(e);
   }

   @Override
   public void drain() {
      // Hand the previous upstream to the scheduler so it is released on its thread
      Drainable previous = (Drainable) getAndSet(DisposableHelper.DISPOSED);
      // A later drain finds the disposed marker already swapped in and does nothing, so the
      // upstream is scheduled for release at most once.
      if (previous != DisposableHelper.DISPOSED) {
         this.upstream = previous;
         scheduler.scheduleDirect(this);
      }
   }

   @Override
   public boolean isCancelled2() {
      return DisposableHelper.isDisposed((Drainable) get());
   }

   @Override
   public void run() {
      upstream.drain();
   }

   @Override
   public void onComplete() {
      this.downstream.onComplete();
   }
}
