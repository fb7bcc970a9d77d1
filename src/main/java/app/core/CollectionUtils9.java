package app.core;

// Debounce by time: each value waits timeout on the worker and is emitted only if no newer value came meanwhile.
public class CollectionUtils9<T> implements Subscriber2<T>, Drainable {
   public volatile long currentIndex;
   public Subscriber2<? super T> downstream;
   public long timeout;
   public java.util.concurrent.TimeUnit unit;
   public AbstractScheduler worker;
   public Drainable upstream;
   public Drainable timer;
   public boolean done;

   public CollectionUtils9() {
   }

   public CollectionUtils9(app.core.ObservableSource observableSource, long value, java.util.concurrent.TimeUnit timeUnit, app.core.AbstractScheduler abstractScheduler) {
      this.downstream = observableSource;
      this.timeout = value;
      this.unit = timeUnit;
      this.worker = abstractScheduler;
   }

   public void onSubscribe(Drainable d) {
      if (DisposableHelper.validate(this.upstream, d)) {
         this.upstream = d;
         this.downstream.onSubscribe(this);
      }
   }

   public void onNext(T t) {
      if (this.done) {
         return;
      }
      long idx = this.currentIndex + 1;
      this.currentIndex = idx;
      Drainable d = this.timer;
      if (d != null) {
         d.dispose();
      }
      DelayedEmitter2<T> emitter = new DelayedEmitter2<T>(t, idx, this);
      this.timer = emitter;
      DisposableHelper.replace(emitter, this.worker.scheduleDelayed(emitter, this.timeout, this.unit));
   }

   public void onError3(Throwable t) {
      if (this.done) {
         ErrorReportingObserver.reportError(t);
         return;
      }
      Drainable d = this.timer;
      if (d != null) {
         d.dispose();
      }
      this.done = true;
      this.downstream.onError3(t);
      this.worker.dispose();
   }

   public void onComplete() {
      if (this.done) {
         return;
      }
      this.done = true;
      Drainable d = this.timer;
      if (d != null) {
         d.dispose();
      }
      if (d instanceof DelayedEmitter2) {
         // the last value goes out at once
         ((DelayedEmitter2<?>) d).run();
      }
      this.downstream.onComplete();
      this.worker.dispose();
   }

   public void drain() {
      this.upstream.dispose();
      this.worker.dispose();
   }

   public boolean isCancelled2() {
      return this.worker.isCancelled2();
   }

   public static java.util.Collection complement(Iterable items1, Iterable items2) {
      return java.util.Arrays.asList((Object) items1, (Object) items2);
   }

   public static java.util.Collection intersect(Iterable items1, Iterable items2) {
      return java.util.Arrays.asList((Object) items1, (Object) items2);
   }
}
