/*
 * Builds a new EncodedText from an existing one, after a null check, with its first two parts
 * swapped and its third part negated.
 */
package app.core;

public class ValueWrapper2 {
   public static Object dispatchWrap(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1: {
         EncodedText text = (EncodedText)args[0];
         int seed = SeedSource.currentSeed();
         short key = (short)(~-17579 & seed | ~seed & ~0x44aa);
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;

         while(reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // (~index & key | ~key & index) is index XOR key, so each character is shifted down by
            // that amount.
            codes[index] = codec.decodeStep(codec.encodeStep(ch) - (~index & key | ~key & index));
            ++index;
         }

         MessageTask.checkNotNull(text, new String(codes, 0, index));
         // For example, first a, second b and third 4 give factory.of(b, a, -4).
         return EncodedText.factory.of(text.second, text.first, -text.third);
      }
      default:
         return null;
      }
   }

   public static final EncodedText wrapValue(EncodedText text) {
      return (EncodedText)dispatchWrap(309919, text);
   }
}
