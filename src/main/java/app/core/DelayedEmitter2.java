/*
 * Carries one value with the index it was scheduled under. When run, it hands the value to the
 * parent's downstream only if no newer index has replaced it. The emitter is its own disposable:
 * the disposed flag limits emission to at most once, and the AtomicReference holds the Drainable
 * that DisposableHelper clears.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedEmitter2<T> extends AtomicReference<Drainable> implements Runnable, Drainable {
   public final T value;
   public final long time;
   public final CollectionUtils9<T> parent;
   public final AtomicBoolean disposed = new AtomicBoolean();

   public DelayedEmitter2(T value, long idx, CollectionUtils9<T> parent) {
      this.value = value;
      this.time = idx;
      this.parent = parent;
   }

   @Override
   public void run() {
      this.handle(452477);
   }

   @Override
   public void drain() {
      this.handle(170265);
   }

   @Override
   public boolean isCancelled2() {
      return (Boolean)this.handle(540523);
   }

   // Routes each call by the remainder of the selector.
   private Object handle(int selector, Object... args) {
      Boolean cancelled = null;
      // The divisor is 2090801184 XOR RandomSeeds.nextInt3(), so the case each public method's
      // fixed selector reaches rests on that value. Unmatched remainders return null.
      switch (selector % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 4085:
            // compareAndSet lets only the first run pass, so a repeated run emits nothing.
            if (this.disposed.compareAndSet(false, true)) {
               CollectionUtils9<T> parent = this.parent;
               long idx = this.time;
               T value = this.value;
               // If the parent's index has moved on, a newer value has superseded this one and it
               // is dropped silently.
               if (idx == parent.currentIndex) {
                  parent.downstream.onNext(value);
                  this.drain();
               }
            }
            break;
         case 5415:
            DisposableHelper.dispose(this);
            break;
         case 6409:
            // Cancelled means the held reference was swapped for the DISPOSED marker. The other
            // cases leave the result null.
            cancelled = get() == DisposableHelper.DISPOSED;
            break;
         default:
            return null;
      }

      return cancelled;
   }

   @Override
   public Object dispatch80(int selector, Object... args) {
      return this.handle(selector, args);
   }
}
