/*
 * A Callable whose call returns builder.last() from its CharSetBuilder. It also has static helpers
 * that resolve an ObjectSource to a TimeUnit and turn a long array into a list. Public methods
 * pass a fixed code to a dispatcher that selects a case from the code modulo a seed-mixed value;
 * unmatched codes return null.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class ResultCallable5 implements Callable {

    /**
     * Source of the value returned by call; it is assigned once in the constructor.
     */
    public final CharSetBuilder builder;

    public ResultCallable5(CharSetBuilder builder) {
        this.builder = builder;
    }

    public static final TimeUnit toTimeUnit(ObjectSource unit) {
        return (TimeUnit) dispatch(230792, unit);
    }

    public static final List toLongList(long[] array) {
        return (List) dispatch(573681, new Object[]{array});
    }

    public static Object dispatch(int i, Object... os) {
        int VerifyError = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (VerifyError) {
            case 2: {
                ObjectSource unit = (ObjectSource) os[0];
                short s1 = (short) (SeedStore.classSeed() ^ 0xffff8803);
                String encoded = "";
                int[] chars = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int i1 = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    short[] keys = KeyTable.VALUES;
                    short key = keys[i1 % keys.length];
                    int k = s1 + i1;
                    // Each code point is lowered by the KeyTable entry for its position, XORed
                    // with the seed value plus that position.
                    chars[i1] = codec.encode(codec.decode(c) - (key ^ k));
                    i1++;
                }
                MessageTask.checkNotNull(unit, new String(chars, 0, i1));
                // The TimeUnit comes from the source's own resolve, so the cast in toTimeUnit
                // holds only if resolve returns a TimeUnit.
                return unit.resolve();
            }
            case 3: {
                long[] array = (long[]) os[0];
                int seed = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(array, Pair4.decodeString("",
                        (short) ((seed | 0xffffceca) & (~seed | ~-12598))));
                int length = array.length;
                // The list is chosen by size: the shared EmptyList.EMPTY for length 0, a
                // one-element list for length 1 (so {7} gives [7]), and LongArrays.toList
                // otherwise.
                return length != 0 ? length != 1 ?
                        LongArrays.toList(array) : Lists.singletonList(array[0]) : EmptyList.EMPTY;
            }
            default:
                break;
        }
        return null;
    }

    private Object dispatchCall(int i, Object... os) {
        int VerifyError = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (VerifyError) {
            case 517:
                // The call's result is whatever builder.last() returns at the moment call runs.
                return builder.last();
            default:
                break;
        }
        return null;
    }

    @Override
    public Object call() throws java.lang.Exception {
        // call gets its value through the fixed code 86239, so it returns builder.last() only when
        // that code's remainder selects case 517.
        return (Object) dispatchCall(86239);
    }

    public Object invoke(int i, Object... os) {
        return dispatchCall(i, os);
    }

   // the values of the array, as a list
   public static Object toList(long[] array) {
      // Each long is boxed in order into a new ArrayList sized to the array. An empty array gives
      // an empty list, and a null array throws NullPointerException when its length is read.
      java.util.List<Long> list = new java.util.ArrayList<>(array.length);
      for (long value : array) {
         list.add(value);
      }
      return list;
   }
}
