/*
 * Maps a size value to a bucket from 1 to 5 and provides a static max of two Comparables. Both
 * public methods go through dispatchers that choose a branch by reducing the key modulo a value
 * derived from RandomSeeds.nextInt3().
 */
package app.core;

public class SizeClassifier implements Lookup {
   private Object dispatchSize(int key, Object... args) {
      switch(key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5726:
         int id = (Integer)args[0];
         String first = (String)args[1];
         String second = (String)args[2];
         long size = (Long)args[3];
         // The boundaries are 1048576, which is 2^20, and then 5, 50 and 100 times that, each
         // excluded from the lower bucket. So 1048575 gives 1, 1048576 gives 2, 60000000 gives 4,
         // 104857600 or more gives 5, and negative sizes give 1.
         return size < 1048576L ? 1 : (size < 5242880L ? 2 : (size < 52428800L ? 3 : (size < 104857600L ? 4 : 5)));
      default:
         return null;
      }
   }

   @Override
   public int resolveId(int id, String first, String second, long size) {
      return (Integer)this.dispatchSize(124418, id, first, second, size);
   }

   public static final Comparable max(Comparable a, Comparable b) {
      return (Comparable)dispatchMax(520928, a, b);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return this.dispatchSize(key, args);
   }

   public static Object dispatchMax(int key, Object... args) {
      switch(key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         Comparable a = (Comparable)args[0];
         Comparable b = (Comparable)args[1];
         // decode the message for the first null check
         int firstSeed = IntSource.nextValue();
         short mask = (short) (~-26723 & firstSeed | ~firstSeed & ~0x6862);
         int secondSeed = IntSource.nextValue();
         short offset = (short) ((secondSeed | 0xffffa0b7) & (~secondSeed | ~-24393));
         int[] chars = new int["&".length()];
         CodePointIterator reader = new CodePointIterator("&");
         int length = 0;
         while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = mask;
            int carry = length;
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            // Each code point is shifted down by mask plus its position, with the carry loop doing
            // that addition, and then by offset.
            chars[length] = mapper.fromValue(value - sum - offset);
            length = (length & 1) + (length | 1);
         }
         MessageTask.checkNotNull(a, new String(chars, 0, length));
         int var6 = SeedStore.classSeed();
         MessageTask.checkNotNull(b, StringDecoder3.decode("", (short) ((var6 | 0xffffe4ff) & (~var6 | ~-6913))));
         // Both arguments are null-checked first; on a tie compareTo returns 0, so a is returned.
         return a.compareTo(b) < 0 ? b : a;
      }
      default:
         return null;
      }
   }
}
