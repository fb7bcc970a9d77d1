/*
 * Exposes the boolean `selected` field of a MediaItem through the FlagSet get and set methods. It
 * also has a static helper that checks an int array and wraps an index picked from it in a
 * Counter. Each public method packs its arguments into an Object array and passes a fixed id to a
 * switch. The switch picks its branch by the id modulo a value computed at runtime from
 * RandomSeeds.nextInt3(), and a remainder that matches no case gives null. Getters box the field
 * as a Boolean; setters unbox the value before storing it.
 */
package app.core;

public final class BooleanFieldAccessor implements FlagSet {
   /**
    * Both reading cases return the same boxed field, and both writing cases store the same unboxed
    * value. getBoolean unboxes whatever comes back, so it needs a reading case to be the one
    * chosen.
    */
   private Object accessField(int id, Object... args) {
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 937:
         return Boolean.valueOf(((MediaItem)args[0]).selected);
      case 5495:
         return Boolean.valueOf(((MediaItem)args[0]).selected);
      case 5935:
         Object target = args[0];
         Object value = args[1];
         ((MediaItem)target).selected = ((Boolean)value).booleanValue();
         return null;
      case 6061:
         Object item = args[0];
         boolean selected = ((Boolean)args[1]).booleanValue();
         ((MediaItem)item).selected = selected;
         return null;
      default:
         return null;
      }
   }

   @Override
   public Object get(Object target) {
      return this.accessField(429547, new Object[]{target});
   }

   @Override
   public boolean getBoolean(Object target) {
      return ((Boolean)this.accessField(500045, new Object[]{target})).booleanValue();
   }

   @Override
   public void set(Object target, Object value) {
      this.accessField(355417, new Object[]{target, value});
   }

   @Override
   public void setBoolean(Object target, boolean value) {
      this.accessField(137941, new Object[]{target, Boolean.valueOf(value)});
   }

   /**
    * The one case checks the array with MessageTask.checkNotNull, using a message assembled
    * character by character. It then wraps the index chosen by DigestedIndex.pickRandomIndex in
    * Counter.of.
    */
   public static Object invokeStatic(int id, Object... args) {
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         int[] values = (int[])args[0];
         short key = (short)(Sequence.nextInt() ^ -23036);
         int seed = Sequence.nextInt();
         short step = (short)((seed | 0xffffdf7a) & (~seed | ~-8326));
         int[] decoded = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;
         while(reader.hasNextChar()) {
            int codePoint = reader.nextChar();
            CharCodec codec = CharCodec.forChar(codePoint);
            decoded[index] = codec.fromCode((index * step ^ key) + codec.toCode(codePoint));
            int carry = 1;
            // Adds 1 to index using XOR for the sum bits and a left-shifted AND for the carry,
            // looping until the carry is gone. For index 3: sum 2 carry 2, then sum 0 carry 4,
            // then sum 4 carry 0.
            while(carry != 0) {
               int sum = index ^ carry;
               carry = (index & carry) << 1;
               index = sum;
            }
         }
         MessageTask.checkNotNull(values, new String(decoded, 0, index));
         return Counter.of(DigestedIndex.pickRandomIndex(values));
      }
      default:
         return null;
      }
   }

   /**
    * The result of invokeStatic is unboxed as an Integer, so the branch taken must yield an
    * Integer.
    */
   public static final int decodeInt(int[] values) {
      return ((Integer)invokeStatic(92318, new Object[]{values})).intValue();
   }

   @Override
   public Object dispatch(int id, Object... args) {
      // Any id goes straight to the same switch that get and set use.
      return this.accessField(id, args);
   }
}
