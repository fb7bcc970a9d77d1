/*
 * Returns Defaults5.DEFAULT_IMPL when called as a Callable. It also hosts two static helpers: one
 * returns its argument as an Iterator after an optional type log, and one copies an inclusive
 * index range of an array into a List. Both the static and instance paths switch on a selector
 * reduced by a modulus mixed with RandomSeeds.nextInt3(). Unmatched remainders return null.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class IteratorTask implements Callable {
   public static long MAGIC = -8565274649390031272L;
   public static double ZERO_VALUE = 0.0;

   public static Iterator iterator(Object source) {
      return (Iterator)dispatchStatic(19785, new Object[]{source});
   }

   private Object dispatchInstance(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 517:
         return Defaults5.DEFAULT_IMPL;
      default:
         return null;
      }
   }

   public static Object dispatchStatic(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
         Object source = args[0];
         // Only a Marker5 that is not also a Marker7 is logged; the cast below is applied either
         // way, so a non-Iterator argument throws ClassCastException.
         if(source instanceof Marker5 && !(source instanceof Marker7)) {
            int markerSeed = RandomSource.nextInt2();
            LoggingSubscriber.logWithType(source, BooleanSingleWrapper.decryptString("", (short)((markerSeed | 0xffffd53a) & (~markerSeed | ~-10950))));
         }

         return (java.util.Iterator) source;
      case 4:
         Object[] array = (Object[])args[0];
         IntRange range = (IntRange)args[1];
         int arraySeed = RandomSource.nextInt2();
         NodeMap.requireNonNull(array, Pair4.decodeString("", (short)(~-31258 & arraySeed | ~arraySeed & ~0x7a19)));
         short base = (short)(Sequence.nextInt() ^ 0xfffff44a);
         // Decodes the null-check message character by character.
         int[] decoded = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int position = 0;

         while(reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            short[] table = JsonMapAccessor.decodeTable;
            short tableValue = table[position % table.length];
            // (a&b)+(a|b) equals a+b, so with a equal to b this is 2*base; adding position gives,
            // for base 5 at position 1, a shift of 11.
            int shift = (base & base) + (base | base) + position;
            // This combination is shift XOR tableValue, and the loop below then adds code to it
            // using carry propagation.
            int mixed = ~shift & tableValue | ~tableValue & shift;
            while(code != 0) {
               int sum = mixed ^ code;
               code = (mixed & code) << 1;
               mixed = sum;
            }

            decoded[position] = codec.decodeStep(mixed);
            position++;
         }

         NodeMap.requireNonNull(range, new String(decoded, 0, position));
         List result;
         // An empty range returns the shared EmptyList.EMPTY and does not copy anything.
         if(range.isEmpty()) {
            result = (List)EmptyList.EMPTY;
         } else {
            // The range end is inclusive, so copyRange gets end + 1; a range of 1 to 3 copies
            // indices 1, 2 and 3.
            result = ListFactory.create(TimerObservable7.copyRange(array, Integer.valueOf(range.start).intValue(), Integer.valueOf(range.end).intValue() + 1));
         }

         return result;
      default:
         return null;
      }
   }

   public static final List asListRange(Object[] array, IntRange range) {
      return (List)dispatchStatic(639622, new Object[]{array, range});
   }

   @Override
   public Object call() throws Exception {
      // call ignores arguments and returns the branch's value, or null for an unmatched selector.
      return this.dispatchInstance(297247, new Object[0]);
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchInstance(selector, args);
   }
}
