/*
 * Holds a byte fetched from ConstantHolder by index and key: one dispatch case loads it into
 * cachedValue and returns null, another returns the cached byte, which is 0 until a load has run.
 * Static helpers turn a sorted long array into a list and wrap an int in a LongPair.
 */
package app.core;

import java.util.List;

public class ValueWrapper implements ValueSource7 {
   public final TaskRunner6 source;
   public final int index;
   public final String key;
   public byte cachedValue;

   public ValueWrapper(TaskRunner6 source, int index, String key) {
      this.source = source;
      this.index = index;
      this.key = key;
   }

   public static final List sortedLongList(long[] values) {
      return (List) dispatchStatic(520928, new Object[]{values});
   }

   public static final RandomSource2 toLongValue(int value) {
      return (RandomSource2) dispatchStatic(230793, value);
   }

   // Runs the static operation selected by the id.
   public static Object dispatchStatic(int id, Object... args) {
      Object result;
      switch (id % (0x7c9f1820 ^ RandomSource.key())) {
      case 2: {
         long[] values = (long[]) args[0];
         int xorKey = XorSource.value();
         NullChecks.checkParameter(values, LabelDecoder.decode("", (short) ((xorKey | 0xffff9730) & (~xorKey | ~-26832))));
         Long[] boxed;
         // The boxed array is handed to ArrayUtils3.sort in place, and that same array is then
         // turned into the list.
         Long[] sorted = boxed = ArrayBoxing.box(values);
         Comparable[] comparables = (Comparable[]) boxed;
         ArrayChecks.checkNotNull(comparables,
               MessageDecoder.decode("",
               (short) (SaltSource.value() ^ 0xffffaa5d)));
         ArrayUtils3.sort((Object[]) comparables);
         result = ListFactory2.listOf((Object[]) sorted);
         break;
      }
      case 3: {
         int value = (Integer) args[0];
         // value >> 31 is 0 for a non-negative int and -1 for a negative one, the sign bits it
         // gets when widened to long; for -5 the pair is (-5, -1).
         result = (RandomSource2) new LongPair(value, value >> 31);
         break;
      }
      default:
         return null;
      }
      return result;
   }

   @Override
   public Object getValue() {
      return this.dispatchValue(286034);
   }

   private Object dispatchValue(int id, Object... args) {
      Byte value = null;
      switch (id % (0x7c9f1820 ^ RandomSource.key())) {
      case 2492:
         value = this.cachedValue;
         break;
      case 5717:
         // Only this case writes cachedValue, and each call overwrites any earlier value.
         this.cachedValue = ConstantHolder.getInstance().getByteValue(this.index, this.key);
         break;
      default:
         return null;
      }
      return value;
   }

   @Override
   public void release() {
      this.dispatchValue(196943);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchValue(id, args);
   }

    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
