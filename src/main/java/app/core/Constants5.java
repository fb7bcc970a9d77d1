/*
 * Builds the static text field once, at class load. Each code point of an encoded source is turned
 * into a value by its GlyphCodec, lowered by an offset made from a random key and the position,
 * and turned back into a code point.
 */
package app.core;

public final class Constants5 {
   public static final String text;

   static {
      int base = 0x7c10016a ^ 0x10c8ae8;
      int mask = (base | 0x82e378a2) & (~base | ~-2099021662);
      int seed = MersenneTwisterRandom.randomInt();
      short key = (short)(~mask & seed | ~seed & mask);
      // The array is sized by the source length, which holds as long as each code point read fills
      // exactly one slot.
      int[] codePoints = new int["".length()];
      AtomicFile chars = new AtomicFile("");
      int length = 0;

      while(chars.hasKey()) {
         int codePoint = chars.interpret();
         GlyphCodec codec = GlyphCodec.forChar(codePoint);
         int value = codec.toValue(codePoint);
         // Adds key three times and then the index, each with carry propagation.
         int offset = key + key;
         int carry = key;
         while(carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }

         int indexCarry = length;
         while(indexCarry != 0) {
            int sum = offset ^ indexCarry;
            indexCarry = (offset & indexCarry) << 1;
            offset = sum;
         }

         codePoints[length] = codec.fromValue(value - offset);
         length++;
      }

      // Only the first length entries are copied into the string.
      text = new String(codePoints, 0, length);
   }
}
