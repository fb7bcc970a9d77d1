/*
 * Pairs data and writes entity names. set writes the name of an EntityMetadata value to the
 * Writer2 stored at construction. zipWithDoubles builds Pair3 objects from a double array and an
 * Iterable. isDecodedMatch tests a string against two computed strings. dispatchStatic and invoke
 * choose among these by the remainder of an operation code, using the divisor the other
 * dispatchers use.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NameValueSetter implements ValueSetter {
   public static byte[] EMPTY_BYTES = new byte[0];
   public final Writer2 source;


   public NameValueSetter(Writer2 source) {
      this.source = source;
   }

   public static final List zipWithDoubles(double[] values, Iterable items) {
      int seed = RandomSource.nextInt2();
      // The offset passed in equals ~(seed ^ 0x3936), cut to 16 bits.
      MessageTask.checkNotNull(values, TextDecoder.decodeString("", (short)(~-14647 & seed | ~seed & ~0x3936)));
      // The XOR with 0xfffff61e flips the high bits, but only the low 16 bits survive the short
      // cast.
      short offset = (short)(IntSource.value() ^ 0xfffff61e);
      // Decodes an obfuscated string.
      int[] chars = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int index = 0;

      while(reader.hasNext()) {
         int code = reader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int encoded = codec.encodeStep(code);
         short[] masks = JsonMapAccessor.MASKS;
         short salt = masks[index % masks.length];
         // sum starts at 2 * offset and the carry loop adds index, so offset 5 and index 3 give
         // 13.
         int sum = (offset & offset) + (offset | offset);
         int carry = index;
         while(carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         // (~sum & salt | ~salt & sum) is sum ^ salt, where salt cycles through
         // JsonMapAccessor.MASKS by index.
         chars[index] = codec.decodeStep((~sum & salt | ~salt & sum) + encoded);
         // This carry loop adds 1 to index.
         int increment = 1;
         while(increment != 0) {
            int next = index ^ increment;
            increment = (index & increment) << 1;
            index = next;
         }
      }

      MessageTask.checkNotNull(items, new String(chars, 0, index));
      int length = values.length;
      // The capacity is the smaller of the array length and Transformer10.sizeOrDefault(items,
      // 10).
      ArrayList pairs = new ArrayList(Math.min(Transformer10.sizeOrDefault(items, 10), length));
      int position = 0;

      for(Iterator iterator = items.iterator(); iterator.hasNext(); ++position) {
         Object item = iterator.next();
         // The loop stops at the shorter input: a 3-element array with 5 items gives 3 pairs, and
         // 5 values with 2 items give 2.
         if(position >= length) {
            break;
         }

         // Each pair holds the boxed double first and the item second.
         pairs.add(new Pair3(Double.valueOf(values[position]), item));
      }

      return pairs;
   }

   public void set(Writer2 writer, Object value) {
      Writer2 source = this.source;
      // A value that is not an EntityMetadata throws ClassCastException; the name is written to
      // the source stored at construction.
      String name = ((EntityMetadata)value).getName();
      source.write(name);
   }

   public static boolean isDecodedMatch(String value) {
      boolean result;
      // A null value throws NullPointerException here, and a value equal to the first computed
      // string returns false at once.
      if(!value.equals(BlockingFuture.decodeString("", (short)(MaskKey.value() ^ 0xffffdf3e)))) {
         int seed = SeedGenerator.getSeed();
         // This equals seed ^ 0x2b1, cut to 16 bits.
         short offset = (short)(~689 & seed | ~seed & 0x2b1);
         // Decodes an obfuscated string.
         int[] chars = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;

         while(reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = (offset & offset) + (offset | offset);
            int carry = index;
            while(carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            // Subtracts 2 * offset + index from the encoded value.
            chars[index] = codec.decodeStep(encoded - sum);
            index = (index & 1) + (index | 1);
         }

         String decoded = new String(chars, 0, index);
         // true ^ equals is a negation, so the result is true only when value matches neither
         // computed string.
         result = true ^ value.equals(decoded);
      } else {
         result = false;
      }

      return result;
   }

   // Routes an operation code to the matching static helper.
   public static Object dispatchStatic(int code, Object ... args) {
      // Any remainder other than 3 or 4 returns null.
      switch(code % (0x7c9f1820 ^ DispatchKey.value())) {
         case 3:
            return zipWithDoubles((double[])args[0], (Iterable)args[1]);
         case 4:
            return isDecodedMatch((String)args[0]);
         default:
            return null;
      }
   }

   public Object invoke(int code, Object ... args) {
      switch(code % (0x7c9f1820 ^ DispatchKey.value())) {
         // After set runs, the case falls into default, so this path always returns null.
         case 5886:
            this.set((Writer2)args[0], args[1]);
         default:
            return null;
      }
   }
}
