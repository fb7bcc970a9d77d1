/*
 * Routes each operation through a switch on a code, whose divisor mixes a constant with
 * RandomSeeds.nextInt3. Each public method passes a fixed code plus its arguments and gets back
 * whatever the matched case produces, or null when no case matches. As a function, apply takes an
 * Observable5 source and lifts it through a FilterOperator2 on the default Scheduler3. It then
 * subscribes the lifted source on that scheduler and hands it to the stored errorHandler. The
 * static helpers cover a checked BigInteger right shift and a checked bulk add into a collection,
 * and each builds its null-check messages character by character from codec-transformed code
 * points.
 */
package app.core;

import java.math.BigInteger;
import java.util.Collection;

public final class ErrorMapper implements ThrowingFunction3
{
   public static int MODE_TWO = 2;
   public static int MODE_ONE = 1;
   public static int MODE_NEGATIVE = -1;
   public static int lastShift;
   /**
    * Set once in the constructor. wrapAndApply casts it to the raw ThrowingFunction3 and applies
    * it to the lifted source, so its result must be a SignalSource or the cast fails.
    */
   public final ThrowingFunction3<? super Observable5<Throwable>, ? extends SignalSource<?>> errorHandler;

   public ErrorMapper(ThrowingFunction3<? super Observable5<Throwable>, ? extends SignalSource<?>> errorHandler) {
      this.errorHandler = errorHandler;
   }

   /**
    * Validates value, shifts it with BigInteger.shiftRight (a negative shift moves bits left) and
    * checks the result, all inside dispatchStatic. A non-null BigInteger comes only from the case
    * 2 branch there.
    */
   public static final BigInteger shiftRight(BigInteger value, int shift) {
      return (BigInteger) dispatchStatic(65942, value, shift);
   }

   // The operation is selected by the code modulo a runtime-derived key.
   public static Object dispatchStatic(int code, Object... args) {
      BigInteger result = null;
      // Any other remainder returns null at once. Cases 2 and 3 break to return result, which case
      // 3 leaves null.
      switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 2: {
            BigInteger value = (BigInteger) args[0];
            int shift = (Integer) args[1];
            int seed = IntSource.nextInt();
            // Derives a 16-bit message key from a fresh seed. Each character below is decoded, has
            // key + key plus its position subtracted, and is re-encoded.
            short key = (short) ((seed | 0xffffcc35) & (~seed | ~-13259));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CodecBase codec = CodecBase.forCode(codePoint);
               int decoded = codec.decode(codePoint);
               int offset = key + key;
               int carry = length;
               // Adds carry into offset without using +: XOR keeps the sum bits and AND shifted
               // left moves the carries, repeating until none remain. For offset 5 and carry 3 the
               // pairs run 6/2, 4/4, 0/8, then 8/0, so offset ends at 8.
               while (carry != 0) {
                  int sum = offset ^ carry;
                  carry = (offset & carry) << 1;
                  offset = sum;
               }
               codes[length] = codec.encode(decoded - offset);
               // (a & 1) + (a | 1) equals a + 1, so this advances the write position; length 2
               // gives 0 + 3 = 3.
               length = (length & 1) + (length | 1);
            }
            // Rejects a null value before any shift happens.
            NullChecks.checkParameter(value, new String(codes, 0, length));
            result = value.shiftRight(shift);
            int resultSeed = Sequence.nextInt();
            short resultKey = (short) (~-5748 & resultSeed | ~resultSeed & ~0x1673);
            int[] resultCodes = new int["".length()];
            CodePointReader resultReader = new CodePointReader("");
            int resultLength = 0;
            while (resultReader.hasNext()) {
               int codePoint = resultReader.next();
               CodecBase codec = CodecBase.forCode(codePoint);
               int decoded = codec.decode(codePoint);
               // (k & n) + (k | n) equals k + n, so the added offset is the key plus the
               // character's position. The carry loop below then raises resultLength by one.
               int offset = (resultKey & resultLength) + (resultKey | resultLength);
               resultCodes[resultLength] = codec.encode((offset & decoded) + (offset | decoded));
               int carry = 1;
               while (carry != 0) {
                  int sum = resultLength ^ carry;
                  carry = (resultLength & carry) << 1;
                  resultLength = sum;
               }
            }
            // Confirms the shift produced a non-null BigInteger before it is returned.
            ValueChecks.checkNotNull(result, new String(resultCodes, 0, resultLength));
            break;
         }
         case 3: {
            Collection collection = (Collection) args[0];
            ElementIterable elements = (ElementIterable) args[1];
            // Supplies the two keys that StringDecoder.decode uses to build the collection's
            // null-check message.
            short first = (short) (RandomSource.nextInt2() ^ 0xffff84f4);
            int seed = RandomSource.nextInt2();
            NullChecks.checkParameter(collection, StringDecoder.decode("", first, (short) ((seed | 0xffffec3a) & (~seed | ~-5062))));
            int baseSeed = Sequence.nextInt();
            short base = (short) (~-30965 & baseSeed | ~baseSeed & ~0x78f4);
            int stepSeed = Sequence.nextInt();
            short step = (short) (~-23995 & stepSeed | ~stepSeed & ~0x5dba);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CodecBase codec = CodecBase.forCode(codePoint);
               int decoded = codec.decode(codePoint);
               // Each position takes a mask from KeyTable.values, cycling by length %
               // table.length, and a linear offset length * step + base. The subtracted amount is
               // offset XOR mask, written here as (~o & m) | (~m & o).
               short[] table = KeyTable.values;
               short mask = table[length % table.length];
               int offset = length * step + base;
               codes[length] = codec.encode(decoded - (~offset & mask | ~mask & offset));
               int carry = 1;
               while (carry != 0) {
                  int sum = length ^ carry;
                  carry = (length & carry) << 1;
                  length = sum;
               }
            }
            NullChecks.checkParameter(elements, new String(codes, 0, length));
            // Runs only after both arguments pass their null checks.
            SequenceEqualSource.addAll(collection, elements);
            break;
         }
         default: {
            return null;
         }
      }
      return result;
   }

   private Object wrapAndApply(int code, Object... args) {
      try {
         // The try covers the whole dispatch, so any Throwable, including a checked one from
         // errorHandler, leaves unwrapped through sneakyThrow.
         switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457: {
               Observable5 source = (Observable5) args[0];
               Scheduler3 scheduler = Scheduler3.DEFAULT_SCHEDULER;
               int seed = IntSource.nextInt();
               short key = (short) ((seed | 0xffffbecb) & (~seed | ~-16693));
               int[] codes = new int["".length()];
               CodePointReader reader = new CodePointReader("");
               int length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CodecBase codec = CodecBase.forCode(codePoint);
                  // (k | n) & (~k | ~n) is k XOR n, so each character loses its key XORed with its
                  // position; key 6 at position 3 subtracts 5.
                  codes[length] = codec.encode(codec.decode(codePoint) - ((key | length) & (~key | ~length)));
                  length++;
               }
               Requirements.checkNotNull(scheduler, new String(codes, 0, length));
               // Wraps the source in a FilterOperator2 bound to the scheduler checked above and
               // lifts it through Writer2. It is subscribed on the same default scheduler before
               // errorHandler sees it.
               Observable5 lifted = Writer2.lift(new FilterOperator2<>(source, scheduler)).subscribeOn(Scheduler3.DEFAULT_SCHEDULER);
               return (SignalSource) ((ThrowingFunction3) this.errorHandler).apply(lifted);
            }
            default:
               return null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Checks that collection and elements are non-null, then adds the elements into the collection.
    * dispatchStatic's null return is ignored.
    */
   public static final void registerAll(Collection collection, ElementIterable elements) {
      dispatchStatic(606651, collection, elements);
   }

   @Override
   public Object apply(Object input) throws Exception {
      // A non-null result arrives only if 435661 reduces to case 457 in wrapAndApply; otherwise
      // null is returned.
      var result = this.wrapAndApply(435661, input);
      return result;
   }

   @Override
   public Object invokeDispatch(int code, Object... args) {
      return this.wrapAndApply(code, args);
   }

   /**
    * Throws thrown as is. The generic T lets a checked exception pass without wrapping or a throws
    * clause, and the RuntimeException return type lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
