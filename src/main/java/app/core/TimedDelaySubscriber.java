/*
 * Queues each item with an arrival timestamp and emits it only once it is older than timeout at a
 * later drain pass. On completion, items still inside the window are dropped. A work-in-progress
 * counter from AtomicInteger serializes drain8, so only one thread emits at a time. delayError
 * decides whether an error waits for ready items or discards the queue. drain cancels the sequence
 * from downstream.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimedDelaySubscriber<T> extends AtomicInteger implements Subscriber2<T>, Drainable {
   public final Subscriber2<? super T> downstream;
   public final long timeout;
   public final TimeUnit unit;
   public final AbstractScheduler2 scheduler;
   public final SpscQueue<Object> queue;
   public final boolean delayError;
   public Drainable upstream;
   public Throwable error;
   public volatile boolean cancelled;
   public volatile boolean done;

    public TimedDelaySubscriber(Subscriber2<? super T> var1, long var2, TimeUnit var4, AbstractScheduler2 var5, int var6, boolean var7) {
      this.downstream = var1;
      this.timeout = var2;
      this.unit = var4;
      this.scheduler = var5;
      this.queue = new SpscQueue<>(var6);
      this.delayError = var7;
   }

   public void onSubscribe(Drainable var1) {
      if (DisposableHelper.setOnce(this.upstream, var1)) {
         this.upstream = var1;
         this.downstream.onSubscribe(this);
      }

   }

   public void onNext(T var1) {
      TimeUnit var4 = this.unit;
      // The timestamp uses the same unit as now(unit) in drain8, so the age comparison is between
      // like values.
      this.queue.offerPair(this.scheduler.now(var4), var1);
      this.drain8();
   }

   public void onError3(Throwable var1) {
      this.error = var1;
      this.done = true;
      this.drain8();
   }

   public void onComplete() {
      this.done = true;
      this.drain8();
   }

   public void drain8() {
      // Only the caller that moves the counter from 0 runs the loop; concurrent callers just
      // increment it so the loop repeats for them.
      if (this.getAndIncrement() == 0) {
         Subscriber2 var1 = this.downstream;
         SpscQueue<Object> var2 = this.queue;
         boolean var3 = this.delayError;
         TimeUnit var4 = this.unit;
         AbstractScheduler2 var5 = this.scheduler;
         long var6 = this.timeout;
         int var8 = 1;

         while(!this.cancelled) {
            boolean var9 = this.done;
            // the queue holds a timestamp followed by its value
            Long var10 = (Long)var2.peek();
            boolean var11;
            if (var10 == null) {
               var11 = true;
            } else {
               var11 = false;
            }

            long var12 = var5.now(var4);
            boolean var14 = var11;
            if (!var11) {
               var14 = var11;
               // Worked example: with timeout 5 and now 12, a head stamped 8 is newer than 7 and
               // still waits, while one stamped 7 can be emitted.
               if (var10 > var12 - var6) {
                  var14 = true;
               }
            }

            if (var9) {
               // With delayError, the terminal signal is held until no ready item remains at the
               // head, so aged items go out first.
               if (var3) {
                  if (var14) {
                     Throwable var15 = this.error;
                     if (var15 != null) {
                        var1.onError(var15);
                     } else {
                        var1.onComplete();
                     }
                     return;
                  }
               } else {
                  Throwable var17 = this.error;
                  if (var17 != null) {
                     // Without delayError, pending items are discarded and the error is sent at
                     // once.
                     this.queue.clear();
                     var1.onError(var17);
                     return;
                  }

                  if (var14) {
                     var1.onComplete();
                     return;
                  }
               }
            }

            if (var14) {
               // Subtracts the passes handled here; if more signals arrived meanwhile, the result
               // is nonzero and the loop runs again.
               var8 = this.addAndGet(-var8);
               if (var8 == 0) {
                  return;
               }
            } else {
               // The first poll removes the timestamp and the second returns its paired value.
               var2.poll();
               Object var16 = var2.poll();
               var1.onNext(var16);
            }
         }

         // Reached only after cancellation, so queued items are released.
         this.queue.clear();
      }

   }

   public void drain() {
      if (!this.cancelled) {
         this.cancelled = true;
         this.upstream.drain();
         // If a drain loop is running, it sees cancelled and clears the queue itself.
         if (this.getAndIncrement() == 0) {
            this.queue.clear();
         }
      }

   }

   public boolean isCancelled2() {
      return this.cancelled;
   }
}
