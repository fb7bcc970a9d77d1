/*
 * Keeps an AccessMode for each MediaItem by storing it on the item itself through MediaItem's
 * static accessors. Its dispatch cases read or write that mode, or call getEntry and putEntry,
 * which route back through the same dispatcher. A static helper checks whether a ValueBox contains
 * an int value, boxed as a Long.
 */
package app.core;

public final class ValueCache2 implements KeyValueStore2 {
   /**
    * Returns the read mode for the reading cases and null for the writing cases and for unmatched
    * selectors.
    */
   private Object dispatch202(int selector, Object... args) {
      AccessMode mode = null;
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1:
         mode = MediaItem.getAccessMode((MediaItem)args[0]);
         break;
      case 2:
         MediaItem.setAccessMode((MediaItem)args[0], (AccessMode)args[1]);
         break;
      case 937:
         mode = this.getEntry((MediaItem)args[0]);
         break;
      case 5935:
         this.putEntry((MediaItem)args[0], (AccessMode)args[1]);
         break;
      default:
         return null;
      }
      return mode;
   }

   public static Object dispatchKeyed(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4: {
         ValueBox box = (ValueBox)args[0];
         int value = (Integer)args[1];
         int seed = SeedState.getSeedIndex();
         // The key and step both come from SeedState.getSeedIndex.
         short key = (short)(~29743 & seed | ~seed & 0x742f);
         int stepSeed = SeedState.getSeedIndex();
         short step = (short)(~28137 & stepSeed | ~stepSeed & 0x6de9);
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;

         while(reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // The offset is key XOR (index * step); for example key 5, step 3 and index 2 give 5 ^
            // 6 = 3.
            codes[index] = codec.decodeStep(codec.encodeStep(ch) + (key ^ index * step));
            ++index;
         }

         MessageTask.checkNotNull(box, new String(codes, 0, index));
         // The int is widened to a Long before the lookup, so it is compared against Long elements
         // rather than Integer ones.
         return box.contains((Comparable)Long.valueOf(value));
      }
      default:
         return null;
      }
   }

   public static final boolean hasFlag(ValueBox box, int value) {
      return (Boolean)dispatchKeyed(276952, box, value);
   }

   @Override
   public Object get(Object key) {
      return dispatch202(317449, key);
   }

   @Override
   public void put(Object key, Object value) {
      dispatch202(434545, key, value);
   }

   public void putEntry(MediaItem item, AccessMode mode) {
      dispatch202(593462, item, mode);
   }

   public AccessMode getEntry(MediaItem item) {
      return (AccessMode)dispatch202(342889, item);
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatch202(selector, args);
   }
}
