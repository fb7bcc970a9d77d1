/*
 * Folds each upstream item into one container through the collector and hands that container to
 * the downstream callback as a single success value on completion. The done flag lets only the
 * first terminal signal through: later items are dropped, later errors go to the error reporter,
 * and a collector failure drains upstream before it is reported as the error.
 */
package app.core;

public final class CollectObserver2<T, U> implements Subscriber2<T>, Drainable {
   public final ResultCallback11<? super U> downstream;
   public final ThrowingBiConsumer<? super U, ? super T> collector;

   public final U container;

   public Drainable upstream;
   public boolean done;

   public CollectObserver2(ResultCallback11<? super U> actual, U u, ThrowingBiConsumer<? super U, ? super T> collector) {
      this.downstream = actual;
      this.collector = collector;
      this.container = u;
   }

   @Override
   public void onSubscribe(Drainable d) {
      // Only when the helper accepts d is it stored and this object passed downstream as the
      // handle it controls.
      if (DisposableHelper.validate(this.upstream, d)) {
         upstream = d;
         downstream.onSubscribe(this);
      }
   }

   @Override
   public void onNext(T t) {
      if (done) {
         return;
      }
      try {
         collector.accept(container, t);
      } catch (Throwable e) {
         // Upstream is drained before onError3 runs; onError3 then sets done, so any item that
         // still arrives returns early.
         upstream.drain();
         onError3(e);
      }
   }

   @Override
   public void onError3(Throwable t) {
      if (done) {
         ErrorReportingObserver.reportError(t);
         return;
      }
      done = true;
      downstream.onError(t);
   }

   @Override
   public void onComplete() {
      if (done) {
         return;
      }
      done = true;
      downstream.onSuccess(container);
   }

   @Override
   public void drain() {
      // Both drain and isCancelled2 forward to upstream, so downstream reaches the source through
      // this object.
      upstream.drain();
   }

   @Override
   public boolean isCancelled2() {
      return upstream.isCancelled2();
   }
}
