/*
 * Subscriber that subscribes again to the same source each time its completion branch finds the
 * Cancellable not yet disposed. It forwards items and errors straight downstream. Its
 * AtomicInteger value is a work counter, so overlapping drain calls turn into extra loop passes on
 * one thread rather than nested subscriptions. Each new upstream disposable replaces the previous
 * one in the shared DisposableRef.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class SerialDrainer<T> extends AtomicInteger implements Subscriber2<T> {
   public final Subscriber2<? super T> downstream;
   public final DisposableRef scheduler;
   public final Publisher<? extends T> source;
   public final Cancellable cancellable;

   // Runs the branch chosen by the selector code that each public method passes.
   public Object dispatch(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1:
         // Only the caller that moves the counter from 0 runs the loop; the others just increment
         // it. Example: the owner takes it to 1 and two more calls raise it to 3; addAndGet(-1)
         // gives 2, so it loops; addAndGet(-2) gives 0, so it stops after three subscriptions.
         if(this.getAndIncrement() == 0) {
            int missed = 1;

            do {
               this.source.subscribe(this);
               missed = this.addAndGet(-missed);
            } while(missed != 0);
         }

         return null;
      case 5281:
         Throwable error = (Throwable)args[0];
         this.downstream.onError(error);
         return null;
      case 5307:
         label62: {
            try {
               // While the Cancellable is not disposed, completion leads to drain and another
               // subscription; once it is disposed, downstream completes. If isDisposed throws,
               // the failure is reported and sent downstream as an error, and no resubscription
               // happens.
               if(!this.cancellable.isDisposed()) {
                  break label62;
               }
            } catch (Throwable failure) {
               TaggedPair.report(failure);
               this.downstream.onError(failure);
               return null;
            }

            this.downstream.onComplete();
            return null;
         }

         this.drain();
         return null;
      case 5421:
         Object value = args[0];
         this.downstream.onNext((T)value);
         return null;
      case 5831:
         Drainable disposable = (Drainable)args[0];
         // Each new subscription's disposable replaces the one held in the shared reference.
         DisposableHelper.replace(this.scheduler, disposable);
         return null;
      default:
         return null;
      }
   }

   @Override
   public void onNext(T value) {
      this.dispatch(321933, value);
   }

   public void drain() {
      this.dispatch(296731);
   }

   public SerialDrainer(Subscriber2<? super T> downstream, Cancellable cancellable, DisposableRef scheduler, Publisher<? extends T> source) {
      this.downstream = downstream;
      this.scheduler = scheduler;
      this.source = source;
      this.cancellable = cancellable;
   }

   @Override
   public void onComplete() {
      this.dispatch(143781);
   }

   @Override
   public void onError3(Throwable error) {
      this.dispatch(367951, error);
   }

   @Override
   public void onSubscribe(Drainable disposable) {
      this.dispatch(84959, disposable);
   }

   public Object invoke(int selector, Object... args) { return dispatch(selector, args); }
}
