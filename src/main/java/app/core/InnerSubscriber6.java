/*
 * Receives one inner source's signals for a switch-map parent, tagged with the index it was
 * created under. Each signal is acted on only while that index still equals parent.currentIndex.
 * Values go into a queue sized by prefetch, and done marks completion. Every accepted signal calls
 * parent.tryDrain so the parent can consume the queue.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber6<T, R> extends AtomicReference<Drainable> implements Subscriber2<R> {
   public final SwitchMapSubscriber<T, R> parent;
   public final long index;
   public final LinkedItemQueue<R> queue;
   public volatile boolean done;

   public InnerSubscriber6(SwitchMapSubscriber<T, R> parent, long index, int prefetch) {
      this.parent = parent;
      this.index = index;
      this.queue = new LinkedItemQueue<>(prefetch);
   }

   @Override
   public void onSubscribe(Drainable drainable) {
      this.handle(177275, drainable);
   }

   @Override
   public void onNext(R value) {
      this.handle(71361, value);
   }

   @Override
   public void onError3(Throwable error) {
      this.handle(460267, error);
   }

   @Override
   public void onComplete() {
      this.handle(262473);
   }

   // Routes each call by the remainder of the selector.
   private Object handle(int selector, Object... args) {
      switch (selector % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 5281: {
            Throwable e = (Throwable)args[0];
            SwitchMapSubscriber<T, R> parent = this.parent;
            // Errors are collected in parent.errors. If this subscriber is stale or the add fails,
            // the error goes to ErrorReportingObserver instead.
            if (this.index == parent.currentIndex && ExceptionUtils.addError(parent.errors, e)) {
               // Without delayed errors, the upstream is drained at once.
               if (!parent.delayErrors) {
                  parent.upstream.drain();
               }

               // done is set before tryDrain so the parent sees this source as finished when it
               // drains.
               this.done = true;
               parent.tryDrain();
               break;
            }

            ErrorReportingObserver.reportError(e);
            break;
         }
         case 5307:
            // Completion of a superseded inner source is ignored.
            if (this.index == this.parent.currentIndex) {
               this.done = true;
               this.parent.tryDrain();
            }
            break;
         case 5421: {
            Object value = args[0];
            if (this.index == this.parent.currentIndex) {
               // Values from a stale inner source are never queued, so a switch discards them.
               this.queue.offer((R)value);
               this.parent.tryDrain();
            }
            break;
         }
         case 5831:
            // setOnce keeps only the first subscription handed in.
            DisposableHelper.setOnce(this, (Drainable)args[0]);
            break;
         default:
            return null;
      }

      return null;
   }

   public Object dispatch80(int selector, Object... args) {
      return this.handle(selector, args);
   }
}
