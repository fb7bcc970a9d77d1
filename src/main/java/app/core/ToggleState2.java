/*
 * Answers fixed boolean flags and writes a single false flag to a Writer2 on subscription, all
 * through one dispatcher keyed by the reduced id.
 */
package app.core;

public class ToggleState2 implements Subscribable {
   /**
    * Passes count minus one as the second argument, so count 3 gives (value, 2) and count 0 gives
    * (value, -1).
    */
   public static final LongRange tokenOf(long value, byte count) {
      return new LongRange(value, (long)(count - 1));
   }

   private Object dispatchFlags(int id, Object... args) {
      Boolean result = null;
      switch(id % (2090801184 ^ RandomSeeds.nextInt3())) {
      case 5565:
         result = Boolean.FALSE;
         break;
      case 6184:
         result = Boolean.TRUE;
         break;
      case 6407:
         Writer2 writer = (Writer2)args[0];
         FieldDescriptor descriptor = (FieldDescriptor)args[1];
         int seed = RandomSource.nextInt2();
         // Only this case writes; it returns null, while the two flag cases return a Boolean that
         // isActive and isClosed unbox.
         writer.writeFlag(CipherUtils.decryptString(">1?70<", (short)((seed | -19482) & (~seed | ~-19482))), false);
      }

      return result;
   }

   @Override
   public boolean isActive() {
      return ((Boolean)this.dispatchFlags(533085)).booleanValue();
   }

   @Override
   public boolean isClosed() {
      return ((Boolean)this.dispatchFlags(428200)).booleanValue();
   }

   @Override
   public void subscribe(Writer2 writer, FieldDescriptor descriptor) {
      this.dispatchFlags(342701, writer, descriptor);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchFlags(id, args);
   }
}
