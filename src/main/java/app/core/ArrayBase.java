package app.core;

import java.util.concurrent.atomic.AtomicLong;

// Hands the items of an array to a subscriber as it requests them; the count still requested is the long value.
public class ArrayBase<T> extends AtomicLong implements SubscriptionHandle2 {

   public final T[] array;
   public int index;
   public volatile boolean cancelled;

   public ArrayBase() {
      this(null);
   }

   public ArrayBase(Object[] array) {
      this.array = (T[]) array;
   }

   public void emitRequested(long value) {
   }

   public void emitAll() {
   }

   public Object invoke(int value, Object[] array) {
      return value;
   }

   @Override
   public void request(long amount) {
      if (amount <= 0) {
         return;
      }
      long current;
      long next;
      do {
         current = get();
         if (current == Long.MAX_VALUE) {
            return;
         }
         next = current + amount;
         if (next < 0) {
            next = Long.MAX_VALUE;
         }
      } while (!compareAndSet(current, next));
      if (current == 0) {
         if (amount == Long.MAX_VALUE) {
            emitAll();
         } else {
            emitRequested(amount);
         }
      }
   }

   @Override
   public void cancel() {
      cancelled = true;
   }
}
