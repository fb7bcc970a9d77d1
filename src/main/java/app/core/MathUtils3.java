/*
 * Holds a TreeContext and, as a ValueSetter, forwards each set call's value to its visit method.
 * It also has two static numeric helpers: a remainder made non-negative for positive divisors, and
 * a right-to-left fold of a float array. Calls go through dispatch or dispatchStatic, which pick a
 * case from the id reduced modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(). Ids with no case return
 * null.
 */
package app.core;

public class MathUtils3 implements ValueSetter {
   public final TreeContext source;

   public MathUtils3(TreeContext source) {
      this.source = source;
   }

   private Object dispatch(int id, Object... args) {
      switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 5886:
            Writer2 writer = (Writer2)args[0];
            ValueHolder6 value = (ValueHolder6)args[1];
            // Only the value reaches the source; the writer is cast but never used.
            this.source.visit(value);
            return null;
         default:
            return null;
      }
   }

   public static final long floorMod(long dividend, long divisor) {
      return ((Long)dispatchStatic(276950, new Object[]{dividend, divisor})).longValue();
   }

   public static final Float sumFloats(float[] values, Folder folder) {
      return (Float)dispatchStatic(415425, new Object[]{values, folder});
   }

   public static Object dispatchStatic(int id, Object... args) {
      Number number;
      switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 2: {
            long dividend = (Long)args[0];
            long divisor = (Long)args[1];
            // % keeps the sign of the dividend, so a negative remainder is shifted up by one
            // divisor: -7 and 3 give -1, then 2. A zero divisor throws ArithmeticException from %.
            long remainder = dividend % divisor;
            number = remainder < 0L ? remainder + divisor : remainder;
            break;
         }
         case 3: {
            float[] values = (float[])args[0];
            Folder folder = (Folder)args[1];
            MessageTask.checkNotNull(values, BooleanSingleWrapper.decryptString("", (short)(IntSource.nextInt() ^ 0xffffe934)));
            short key = (short)(RandomSeeds.nextInt3() ^ 0x77f6);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
               int code = reader.nextChar();
               CodecBase codec = CodecBase.forCode(code);
               int step = codec.encodeStep(code);
               // (key & key) + (key | key) is key + key, and the loop then adds key again, so
               // offset starts at three times key before index is added.
               int offset = (key & key) + (key | key);
               int carry = key;
               while (carry != 0) {
                  int sum = offset ^ carry;
                  carry = (offset & carry) << 1;
                  offset = sum;
               }
               int indexCarry = index;
               while (indexCarry != 0) {
                  int sum = offset ^ indexCarry;
                  indexCarry = (offset & indexCarry) << 1;
                  offset = sum;
               }
               codes[index] = codec.decodeStep(offset + step);
               int increment = 1;
               while (increment != 0) {
                  int sum = index ^ increment;
                  increment = (index & increment) << 1;
                  index = sum;
               }
            }
            MessageTask.checkNotNull(folder, new String(codes, 0, index));
            // The returned value is used as the index of the last element. A negative value ends
            // with a null result and no fold.
            int lastIndex = InjectSource.lengthOf(values);
            if (lastIndex < 0) {
               number = null;
               break;
            }
            int decrement = -1;
            int position = lastIndex;
            // Adds -1 with the XOR-and-carry loop, so position starts one below lastIndex; the
            // carry moves left until it leaves the int.
            while (decrement != 0) {
               int sum = position ^ decrement;
               decrement = (position & decrement) << 1;
               position = sum;
            }
            // The last element seeds the accumulator, and earlier elements are folded in from
            // right to left with their index. For {1,2,3}, fold(1, 2, 3) runs, then fold(0, 1,
            // that result). A single element is returned with no fold call.
            float accumulator = values[lastIndex];
            for (; position >= 0; position--) {
               // Each fold result must be a Number; its float value becomes the next accumulator.
               accumulator = ((Number)folder.fold(position, values[position], accumulator)).floatValue();
            }
            number = accumulator;
            break;
         }
         default:
            return null;
      }

      return number;
   }

   @Override
   public void set(Writer2 writer, Object value) {
      this.dispatch(361962, new Object[]{writer, value});
   }

   @Override
   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }

}
