/*
 * Splits an upstream sequence into windows, each a UnicastProcessor sent downstream when it opens.
 * A window receives skip items, and a new one starts every size items, so items between windows
 * are dropped. The AtomicInteger is a reference count that starts at 1 for the outer subscription
 * and gains one per opened window. run drops one reference and cancels upstream at zero. request
 * turns window demand into item demand.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WindowedSubscriber<T> extends AtomicInteger implements Observer3<T>, SubscriptionHandle2, Runnable {
   public final Observer3<? super Observable4<T>> downstream;
   public final long skip;
   public final long size;
   public final AtomicBoolean firstRequest;
   public final AtomicBoolean requestedOnce;
   public final int bufferSize;
   public SubscriptionHandle2 upstream;
   public UnicastProcessor<T> window;
   public long emitted;
   public boolean done;

    public WindowedSubscriber(Observer3<? super Observable4<T>> var1, long var2, long var4, int var6) {
      // This initial 1 is the outer subscriber's own reference, released through cancel.
      super(1);
      this.downstream = var1;
      this.skip = var2;
      this.size = var4;
      this.firstRequest = new AtomicBoolean();
      this.requestedOnce = new AtomicBoolean();
      this.bufferSize = var6;
   }

   public void onSubscribe(SubscriptionHandle2 var1) {
      if (SubscriptionHelper.setOnce(this.upstream, var1)) {
         this.upstream = var1;
         this.downstream.onSubscribe(this);
      }

   }

   public void onNext(T var1) {
      if (!this.done) {
         long var2 = this.emitted;
         UnicastProcessor<T> var4 = this.window;
         if (var2 == 0L) {
            // The count rises before the window is built, because the window receives this as its
            // Runnable.
            this.getAndIncrement();
            var4 = new UnicastProcessor<>(this.bufferSize, this);
            this.window = var4;
            this.downstream.onNext(var4);
         }

         var2 = var2 + 1L;
         // var4 is null for items after a window closed at skip and before the next one starts at
         // size.
         if (var4 != null) {
            var4.onNext(var1);
         }

         // Worked example: with skip 2 and size 3, items 1–2 fill a window, item 3 is dropped, and
         // item 4 opens the next window.
         if (var2 == this.skip) {
            this.window = null;
            var4.onComplete();
         }

         if (var2 == this.size) {
            this.emitted = 0L;
         } else {
            this.emitted = var2;
         }
      }

   }

   public void onError(Throwable var1) {
      if (this.done) {
         ErrorReportingObserver.reportError(var1);
      } else {
         // The open window, if any, is failed before downstream, so both see the same error.
         UnicastProcessor var2 = this.window;
         if (var2 != null) {
            this.window = null;
            var2.onError(var1);
         }

         this.downstream.onError(var1);
      }
   }

   public void onComplete() {
      if (!this.done) {
         UnicastProcessor var1 = this.window;
         if (var1 != null) {
            this.window = null;
            var1.onComplete();
         }

         this.downstream.onComplete();
      }
   }

   public void request(long var1) {
      if (SubscriptionHelper.validate(var1)) {
         // Only the caller that wins the compareAndSet uses the first-request formula; later
         // requests ask for size items per window.
         if (this.requestedOnce.get() || !this.requestedOnce.compareAndSet(false, true)) {
            var1 = SinkWrapper.multiplyClamped(this.size, var1);
            this.upstream.request(var1);
         } else {
            // the first request covers one full window plus the gaps before the remaining ones
            var1 = TimeLabels.add(SinkWrapper.multiplyClamped(this.skip, var1), SinkWrapper.multiplyClamped(this.size - this.skip, var1 - 1L));
            // For 2 windows with skip 2 and size 3, this is 2·2 + 1·1 = 5 items.
            this.upstream.request(var1);
         }
      }

   }

   public void cancel() {
      // firstRequest works as a one-time cancel flag, so the outer reference is released only
      // once.
      if (this.firstRequest.compareAndSet(false, true)) {
         this.run();
      }

   }

   public void run() {
      // Upstream is cancelled only when the outer subscriber and every open window have released
      // their references.
      if (this.decrementAndGet() == 0) {
         this.upstream.cancel();
      }

   }
}
