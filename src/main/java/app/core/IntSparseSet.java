/*
 * Stores up to ten ints in fixed slots 0 to 9, where bit i of mask marks slot i as filled. The
 * dispatchInstance cases write a slot and its bit, test a bit, read the fixed slots 1, 2, 6 and 7
 * with fallbacks, or copy every filled slot from another set using isSet and put. Public methods
 * reach these cases through a code taken modulo a divisor built from RandomSeeds. Static helpers
 * wrap an Object array in an ArrayIterator or build a running scan over a float array.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IntSparseSet {
    /**
     * A set bit i means values[i] holds a stored value; put only sets bits 0 through 9, because it
     * rejects indices outside the array.
     */
    public int mask;
    public final int[] values = new int[10];

    // Selects the operation by the code taken modulo a runtime key.
    private Object dispatchInstance(int code, Object... args) {
        Object result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.getAndIncrementSeedIndex())) {
            case 1:
                {
                    boolean defaultValue = (Boolean) args[0];
                    // Reads slot 2 when bit 2 (value 4) is set, otherwise uses the default as 1 or
                    // 0, and reports whether the result equals 1; with mask 4 and values[2] = 1 it
                    // gives true.
                    result = ((mask & 4) != 0 ? values[2] : defaultValue ? 1 : 0) == 1;
                    break;
                }
            case 2:
                // -1 - x equals ~x, so by De Morgan this tests mask & 2. Slot 1 is returned when
                // bit 1 is set, otherwise -1.
                result = -1 - (-1 - mask | -1 - 2) != 0 ? values[1] : -1;
                break;
            case 3:
                // Slot 7 is guarded by bit 7 (0x80) and falls back to 65535 when that bit is
                // clear.
                result = (mask & 0x80) != 0 ? values[7] : 65535;
                break;
            case 4:
                {
                    int defaultValue = (Integer) args[0];
                    // Same De Morgan form, here meaning mask & 64, so the result is slot 6 or the
                    // caller's default.
                    result = -1 - (-1 - mask | -1 - 64) != 0 ? values[6] : defaultValue;
                    break;
                }
            case 5:
                {
                    // Java masks an int shift count to five bits, so an argument of 32 tests bit
                    // 0.
                    int bit = 1 << ((Integer) args[0]).intValue();
                    int current = mask;
                    // bit + current - (bit | current) equals bit & current; with i = 3 and mask 8
                    // it yields 8, which gives true.
                    result = bit + current - (bit | current) != 0;
                    break;
                }
            case 6:
                {
                    IntSparseSet other = (IntSparseSet) args[0];
                    int index = 0;
                    // Walks indices 0 through 9 and copies only the slots the other set marks.
                    // Slots filled here but empty in the other set stay as they are.
                    while (index < 10) {
                        if (other.isSet(index)) {
                            put(index, other.values[index]);
                        }
                        // Adds one to index by carry propagation.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    break;
                }
            case 7:
                {
                    int index = (Integer) args[0];
                    int value = (Integer) args[1];
                    // Returns this even when the index is out of range, so chained calls still
                    // work.
                    result = this;
                    if (index >= 0) {
                        int[] slots = values;
                        // Indices of 10 or more, and negative ones, leave mask and values
                        // untouched; put(3, 42) on an empty set makes mask 8 and values[3] 42.
                        if (index >= slots.length) {
                            break;
                        }
                        mask = 1 << index | mask;
                        slots[index] = value;
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Iterator iterator(Object[] items) {
        // The array is wrapped in a new Object[] so that the varargs call passes items as one
        // argument instead of spreading its elements into args.
        return (Iterator) dispatchStatic(573687, new Object[]{items});
    }

    public static final List scan(float[] elements, Object initial, Combiner combiner) {
        return (List) dispatchStatic(560500, elements, initial, combiner);
    }

    public boolean isSet(int i) {
        return ((Boolean) dispatchInstance(164855, Integer.valueOf(i))).booleanValue();
    }

    public boolean setFlag(boolean z) {
        return ((Boolean) dispatchInstance(13189, Boolean.valueOf(z))).booleanValue();
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    public int getMask() {
        return ((Integer) dispatchInstance(395643, new Object[0])).intValue();
    }

    public IntSparseSet put(int index, int value) {
        return (IntSparseSet) dispatchInstance(290143, Integer.valueOf(index), Integer.valueOf(value));
    }

    public int get(int defaultValue) {
        return ((Integer) dispatchInstance(553900, Integer.valueOf(defaultValue))).intValue();
    }

    public void merge(IntSparseSet other) {
        dispatchInstance(85728, other);
    }

    public int count() {
        return ((Integer) dispatchInstance(540710, new Object[0])).intValue();
    }

    // Selects the operation by the code taken modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.getAndIncrementSeedIndex())) {
            case 9: {
                Object[] items = (Object[]) args[0];
                short base = (short) (RandomSeeds.getAndIncrementSeedIndex() ^ 0x7862);
                int key = RandomSeeds.getAndIncrementSeedIndex();
                short offset = (short) ((key | 0x17ff) & (~key | ~6143));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    chars[index] = codec.decodeStep(codec.encodeStep(ch) - (base + index) - offset);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                ObjectOps.checkNotNullParameter(items, new String(chars, 0, index));
                return new ArrayIterator(items);
            }
            case 10: {
                float[] elements = (float[]) args[0];
                Object accumulator = args[1];
                Combiner combiner = (Combiner) args[2];
                int key = MersenneTwisterRandom.randomInt();
                short shift = (short) (~-1112 & key | ~key & ~0x457);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    int sum = (shift | index) & (~shift | ~index);
                    while (encoded != 0) {
                        int partial = sum ^ encoded;
                        encoded = (sum & encoded) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.decodeStep(sum);
                    index++;
                }
                ObjectOps.checkNotNullParameter(elements, new String(chars, 0, index));
                int key2 = SeedGenerator.getSeed();
                ObjectOps.checkNotNullParameter(combiner,
                        LabelDecoder.decode("", (short) (~28367 & key2 | ~key2 & 0x6ecf)));
                // An empty array gives a result holding only the initial value, built by
                // Sets.singleton.
                if (elements.length == 0) {
                    return Sets.singleton(accumulator);
                }
                // Capacity is length + 1: the initial value plus one running result per element,
                // so with an adding combiner, {1f, 2f} starting from 0 gives three entries, 0, 1
                // and 3.
                ArrayList<Object> list = new ArrayList<>(elements.length + 1);
                list.add(accumulator);
                for (float element : elements) {
                    // Each element is folded into the previous accumulator, and every intermediate
                    // result is kept in order.
                    accumulator = combiner.combine(accumulator, element);
                    list.add(accumulator);
                }
                return list;
            }
            default:
                return null;
        }
    }

    // the initial window size of the streams, the default one when the peer set none
    public int getWindowSize() {
        // Code 3 goes through the same modulo selection, so the case that answers depends on the
        // divisor at that call; its result is cast to Integer.
        return (Integer) dispatchInstance(3);
    }

    public int initialWindowSize() {
        // Returns exactly what getWindowSize gives, with no change.
        return getWindowSize();
    }
}
