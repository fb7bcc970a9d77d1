/*
 * Holds one non-null value in an atomic reference and hands it to the subclass's consumeValue when
 * drained, with an empty slot serving as the cancelled state. The constructor rejects null through
 * ObjectChecks. The drain branch swaps the value out with getAndSet(null), and the status branch
 * reports whether the slot is now empty, so subclasses only decide what happens to the taken
 * value.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicResource<T> extends AtomicReference<T> implements Drainable {
   // Runs the branch chosen by the selector code that each public method passes.
   private Object dispatch(int selector, Object... args) {
      Boolean result = null;
      // The selector is reduced by a modulus computed at run time from RandomSeeds, and the
      // remainder picks the branch; a remainder that matches no case returns null.
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5415:
         // The get() check only skips work cheaply; getAndSet(null) is what decides, so when two
         // threads drain at once only one receives the non-null value and consumeValue runs once
         // for it.
         if(this.get() != null) {
            T value = this.getAndSet(null);
            if(value != null) {
               this.consumeValue(value);
            }
         }

         break;
      case 6409:
         // After a drain the slot holds null, so this branch reports true from then on.
         result = this.get() == null;
         break;
      default:
         return null;
      }

      return result;
   }

   public AtomicResource(T value) {
      super(ObjectChecks.requireNonNull(value, nullMessage()));
   }

   private static String nullMessage() {
      int seed = SeedState.getSeedIndex();
      int secondSeed = SeedState.getSeedIndex();
      return ListPage.decode("", (short)(~19155 & seed | ~seed & 0x4ad3), (short)(~15316 & secondSeed | ~secondSeed & 0x3bd4));
   }

   @Override
   public final boolean isCancelled() {
      // The result is unboxed to boolean, so the reduced selector must land on a branch that sets
      // a Boolean; a null result would throw NullPointerException here.
      return (Boolean)this.dispatch(349297);
   }

   @Override
   public final void drain() {
      this.dispatch(519747);
   }

   public abstract void consumeValue(T value);

   public Object invoke(int selector, Object... args) { return dispatch(selector, args); }

   // released once the resource was taken and handed on
   public boolean isCancelled2() {
      return this.get() == null;
   }
}
