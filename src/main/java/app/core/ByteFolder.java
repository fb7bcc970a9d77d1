/*
 * Folds a byte array into the list of running results a combiner produces, prints a double, and
 * reads or writes the Long value held by an EventItem. None of the public methods does the work
 * itself. Each passes a fixed code and its arguments to a dispatcher. The dispatcher reduces the
 * code modulo a value computed at run time from DispatchSeed and runs the matching case. A code
 * that reduces to no case gives null, so every wrapper's result depends on that modulus.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ByteFolder implements KeyValueStore2 {

    // Reads or writes the item's value, selected by a numeric code.
    private Object dispatch(int ord, Object... args) {
        Long result = null;
        // The modulus is 0x7c9f1820 XOR the seed. Case 937 reads the value of args[0], and case
        // 5935 stores args[1] into it.
        switch (ord % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 937:
                result = ((EventItem) args[0]).value;
                break;
            case 5935: {
                Object eventItem = args[0];
                Object propValue = args[1];
                ((EventItem) eventItem).value = (Long) propValue;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final void printDouble(double value) {
        dispatchStatic(296732, value);
    }

    public static final List foldBytes(byte[] bytes, Object init, Combiner block) {
        return (List) dispatchStatic(560493, bytes, init, block);
    }

    // Static members reached by a numeric code.
    public static Object dispatchStatic(int ord, Object... args) {
        List list = null;
        switch (ord % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                double value = (Double) args[0];
                System.out.println(value);
                break;
            }
            case 3: {
                byte[] bytes = (byte[]) args[0];
                Object accumulator = args[1];
                Combiner block = (Combiner) args[2];
                int seed = StaticSeed.value();
                // A null byte array is rejected before the combiner is checked or called.
                Arguments.checkNotNull(bytes, ByteText.decode("", (short) ((seed | 0xffffef23) & (~seed | ~-4317))));
                short key = (short) (ByteSeed.value() ^ 0xffffffbe);
                // Builds the message for the combiner's null check one code point at a time,
                // shifting each decoded value down by key + key + i.
                int[] argArray = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    argArray[i] = codec.encode(codec.decode(codePoint) - (key + key + i));
                    i++;
                }
                Arguments.checkNotNull(block, new String(argArray, 0, i));

                // An empty array yields a one-element list holding only the initial value, and
                // block is never called.
                if (bytes.length == 0) {
                    list = SingletonLists.of(accumulator);
                    break;
                }
                // Keeps the initial value and every intermediate result
                ArrayList<Object> steps = new ArrayList<>(bytes.length + 1);
                steps.add(accumulator);
                // For bytes {1, 2}, an initial value of 0 and a summing block, steps becomes [0,
                // 1, 3], so the result always has bytes.length + 1 entries.
                for (int index = 0; index < bytes.length; index++) {
                    accumulator = block.apply(accumulator, bytes[index]);
                    steps.add(accumulator);
                }
                list = steps;
                break;
            }
            default:
                return null;
        }
        return list;
    }

    @Override
    public Object get(Object eventItem) {
        return this.dispatch(376795, eventItem);
    }

    @Override
    public void put(Object eventItem, Object propValue) {
        this.dispatch(58687, eventItem, propValue);
    }

    @Override
    public Object dispatchEntry(int ord, Object... args) {
        return this.dispatch(ord, args);
    }
}
