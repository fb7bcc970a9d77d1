/*
 * Observer that turns an upstream into a single signal on an Emitter. Its subscription branch
 * keeps only the first handle and then asks for unbounded items. Its item branch claims the held
 * subscription and then calls onComplete2. Its completion branch emits a CancellationException as
 * an error. Its error branch forwards the throwable.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalSubscriber extends AtomicReference<SubscriptionHandle2> implements Observer3<Object> {
   public final Emitter<?> source;

   // Runs the branch chosen by the selector code that each public method passes.
   private Object dispatch(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5281:
         Throwable error = (Throwable)args[0];
         this.source.emitError(error);
         return null;
      case 5295:
         SubscriptionHandle2 handle = (SubscriptionHandle2)args[0];
         // setOnce stores the handle only when none is set yet, and request runs only in that
         // case.
         if(SubscriptionHelper.setOnce(this, handle)) {
            handle.request(Long.MAX_VALUE);
         }

         return null;
      case 5307:
         // Completion reaches the emitter as a CancellationException error, not as a normal end.
         this.source.emitError(new CancellationException());
         return null;
      case 5421:
         Object value = args[0];
         // The item itself is ignored. claim gates onComplete2 on this reference, so the first
         // item that succeeds ends the signal.
         if(SubscriptionHelper.claim(this)) {
            this.onComplete2();
         }

         return null;
      default:
         return null;
      }
   }

   public SignalSubscriber(Emitter<?> source) {
      this.source = source;
   }

   @Override
   public void onComplete2() {
      this.dispatch(374571);
   }

   @Override
   public void onError2(Throwable error) {
      this.dispatch(196507, error);
   }

   @Override
   public void onNext2(Object value) {
      this.dispatch(519753, value);
   }

   @Override
   public void onSubscribe(SubscriptionHandle2 handle) {
      this.dispatch(84423, handle);
   }

   public Object invoke(int selector, Object... args) { return dispatch(selector, args); }
}
