/*
 * A HandlerThread that wraps its uncaught-exception handler in CrashHandler2 from both
 * constructors, before the thread can be started, plus two static array helpers. mapIndexed
 * applies an index-aware mapper to each boolean and collects the results in order; sumOf maps each
 * short through a selector and adds up the BigInteger results. The setup and the helpers go
 * through id-based dispatch methods that reduce the id against a key-derived divisor and return
 * null for unmatched remainders.
 */
package app.core;

import android.os.HandlerThread;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProcessingThread extends HandlerThread {
   public static long defaultSeed = -7481782523886138128L;
   public static String text = "";
   public static double scale = 0.0D;

   public ProcessingThread(String name) {
      super(name);
      this.installHandler();
   }

   public ProcessingThread(String name, int priority) {
      super(name, priority);
      this.installHandler();
   }

   public final void installHandler() {
      this.dispatchSetup(85723);
   }

   public static final List mapIndexed(boolean[] values, IndexedBooleanMapper mapper) {
      return (List) dispatchStatic(32975, values, mapper);
   }

   public static final BigInteger sumOf(short[] values, ValueMapper selector) {
      return (BigInteger) dispatchStatic(356082, values, selector);
   }

   // Runs the static operation selected by the id.
   public static Object dispatchStatic(int id, Object... args) {
      Object result;
      switch (id % (0x7c9f1820 ^ RandomSource.key())) {
      case 5: {
         boolean[] values = (boolean[]) args[0];
         IndexedBooleanMapper mapper = (IndexedBooleanMapper) args[1];
         // Decodes the message for the first parameter check.
         short base = (short) (MaskSource.value() ^ 0x2a83);
         int maskKey = MaskSource.value();
         short step = (short) (~10204 & maskKey | ~maskKey & 0x27dc);
         int[] codes = new int["".length()];
         CodedOutput reader = new CodedOutput("");
         int count = 0;
         while (reader.hasNext()) {
            int current = reader.next();
            CodePointMapper codec = CodePointMapper.of(current);
            int code = codec.toCode(current);
            int product = count * step;
            // This expression equals product XOR base, and the inner loop adds it to code by XOR
            // sum and shifted carry, so each output code is code + (count * step XOR base).
            int offset = (product | base) & (~product | ~base);
            while (code != 0) {
               int sum = offset ^ code;
               code = (offset & code) << 1;
               offset = sum;
            }
            codes[count] = codec.fromCode(offset);
            // Adds one to count through the same carry loop; count is both the write position and
            // the length passed to new String.
            int carry = 1;
            while (carry != 0) {
               int next = count ^ carry;
               carry = (count & carry) << 1;
               count = next;
            }
         }
         NullChecks.checkParameter(values, new String(codes, 0, count));
         // Decodes the message for the second parameter check.
         int offsetKey = OffsetSource.value();
         short shift = (short) (~13589 & offsetKey | ~offsetKey & 0x3515);
         int secondOffsetKey = OffsetSource.value();
         short delta = (short) ((secondOffsetKey | 0x72ce) & (~secondOffsetKey | ~29390));
         int[] mapperCodes = new int["".length()];
         CodedOutput mapperReader = new CodedOutput("");
         int mapperCount = 0;
         while (mapperReader.hasNext()) {
            int current = mapperReader.next();
            CodePointMapper codec = CodePointMapper.of(current);
            int code = codec.toCode(current);
            int shifted = shift;
            int addend = mapperCount;
            while (addend != 0) {
               int sum = shifted ^ addend;
               addend = (shifted & addend) << 1;
               shifted = sum;
            }
            // shifted is shift plus the index, from the carry loop, so each output code is the
            // input code minus that sum minus delta.
            mapperCodes[mapperCount] = codec.fromCode(code - shifted - delta);
            // (m & 1) + (m | 1) equals m + 1, because a + b == (a & b) + (a | b); for m = 2 that
            // is 0 + 3 = 3.
            mapperCount = (mapperCount & 1) + (mapperCount | 1);
         }
         NullChecks.checkParameter(mapper, new String(mapperCodes, 0, mapperCount));
         // Pre-sized to the input length; the result has one element per input in input order, and
         // an empty array gives an empty list.
         Collection collection = (Collection) new ArrayList<>(values.length);
         int length = values.length;
         int position = 0;
         int itemIndex = 0;
         while (position < length) {
            boolean value = values[position];
            collection.add(mapper.apply(itemIndex, value));
            // position advances by one each pass, and itemIndex moves with it as the index handed
            // to the mapper.
            position = (position & 1) + (position | 1);
            itemIndex++;
         }
         result = (List) collection;
         break;
      }
      case 6: {
         short[] values = (short[]) args[0];
         ValueMapper selector = (ValueMapper) args[1];
         // Decodes the message for the first parameter check.
         int xorKey = XorSource.value();
         short base = (short) ((xorKey | 0xffffd46a) & (~xorKey | ~-11158));
         int[] codes = new int["".length()];
         CodedOutput reader = new CodedOutput("");
         int count = 0;
         while (reader.hasNext()) {
            int current = reader.next();
            CodePointMapper codec = CodePointMapper.of(current);
            int code = codec.toCode(current);
            int offset = base ^ count;
            while (code != 0) {
               int sum = offset ^ code;
               code = (offset & code) << 1;
               offset = sum;
            }
            codes[count] = codec.fromCode(offset);
            count = (count & 1) + (count | 1);
         }
         NullChecks.checkParameter(values, new String(codes, 0, count));
         int shiftKey = ShiftSource.value();
         NullChecks.checkParameter(selector,
               TextDecoder.decode("",
               (short) (~-7267 & shiftKey | ~shiftKey & ~0x1c62)));
         // The sum starts at zero, so an empty array returns BigInteger zero.
         BigInteger sum = BigInteger.valueOf(0L);
         result = sum;
         int labelKey = XorSource.value();
         ExpressionChecks.checkValue(result,
               LabelDecoder.decode("",
               (short) ((labelKey | 0xffffb8bf) & (~labelKey | ~-18241))));
         for (short element : values) {
            // Each short is boxed and passed to the selector, whose result is cast to BigInteger;
            // the running sum is checked after every addition.
            sum = sum.add((BigInteger) selector.apply(ShortValues.box(ShortValues.of(element))));
            result = sum;
            ExpressionChecks.checkValue(result,
                  MessageDecoder.decode("",
                  (short) (SaltSource.value() ^ 0xffffdbe9)));
         }
         break;
      }
      default:
         return null;
      }
      return result;
   }

   private Object dispatchSetup(int id, Object... args) {
      switch (id % (0x7c9f1820 ^ RandomSource.key())) {
      case 1:
         // The handler in place is passed to CrashHandler2; calling installHandler again would
         // wrap the current wrapper inside another one.
         this.setUncaughtExceptionHandler(new CrashHandler2(this.getUncaughtExceptionHandler()));
         return null;
      default:
         return null;
      }
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchSetup(id, args);
   }
}
