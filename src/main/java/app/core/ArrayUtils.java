/*
 * Holds static helpers that can be called directly or through dispatch, which picks one by the
 * remainder of an operation code. extractAll checks both arguments with MessageTask.checkNotNull
 * and then passes every short of the array to the extractor in order. hashOf gives a hash that
 * tolerates null.
 */
package app.core;

public class ArrayUtils {
   public ArrayUtils() {
   }

   public static final void extractAll(short[] values, KeyExtractor extractor) {
      int key = DispatchKey.value();
      // (key | 0x7418) & (~key | ~0x7418) equals key ^ 0x7418, cut to 16 bits.
      short offset = (short)((key | 0x7418) & (~key | ~29720));
      // Decodes an obfuscated string.
      int[] chars = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int index = 0;
      while(reader.hasNext()) {
         int code = reader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         // Each char becomes decodeStep of three times offset, plus its position, plus encodeStep
         // of its code.
         chars[index] = codec.decodeStep(offset + offset + offset + index + codec.encodeStep(code));
         index++;
      }
      MessageTask.checkNotNull(values, new String(chars, 0, index));
      int mask = MaskKey.value();
      // The expression equals ~(mask ^ 0x21e0), cut to 16 bits.
      short base = (short)(~-8673 & mask | ~mask & ~0x21e0);
      // Decodes an obfuscated string.
      int[] otherChars = new int["".length()];
      StringCharReader otherReader = new StringCharReader("");
      int position = 0;
      while(otherReader.hasNext()) {
         int code = otherReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int encoded = codec.encodeStep(code);
         short[] masks = JsonMapAccessor.MASKS;
         short salt = masks[position % masks.length];
         // (a & a) + (a | a) is 2 * base, and the carry loop then adds position, so base 3 and
         // position 2 give sum 8.
         int sum = (base & base) + (base | base);
         int carry = position;
         while(carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         // This equals salt ^ sum; the next line adds it to encoded, because (a & b) + (a | b)
         // equals a + b.
         int mixed = (salt | sum) & (~salt | ~sum);
         otherChars[position] = codec.decodeStep((mixed & encoded) + (mixed | encoded));
         // By the same identity, this adds 1 to position.
         position = (position & 1) + (position | 1);
      }
      MessageTask.checkNotNull(extractor, new String(otherChars, 0, position));
      // The values returned by extractKey are dropped, so the array is walked only for the
      // extractor's side effects.
      for(short value : values) {
         extractor.extractKey(value);
      }

   }

   public static final int hashOf(Object value) {
      // Null maps to 0, the same as Objects.hashCode.
      return value != null?value.hashCode():0;
   }

   // Routes an operation code to the matching helper.
   public static Object dispatch(int code, Object ... args) {
      // Java's % keeps the sign of code, so a negative code never reaches case 1 or 2 and returns
      // null.
      switch(code % (0x7c9f1820 ^ DispatchKey.value())) {
         case 1:
            return hashOf(args[0]);
         case 2:
            extractAll((short[])args[0], (KeyExtractor)args[1]);
            return null;
         default:
            return null;
      }
   }
}
