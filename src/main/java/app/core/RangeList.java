/*
 * Holds two independent pieces behind id-keyed dispatchers that return null for unmatched
 * remainders. As a DispatchCallback, setListener passes a PropertyMap to
 * AnalyticsPlugin.sendAnalytics on the wrapped plugin together with a decoded string. The static
 * lastNInts returns the last count elements of an int array as a list of boxed values. Neither
 * piece shares state with the other.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class RangeList implements DispatchCallback {
    /**
     * The plugin passed to sendAnalytics on every setListener call.
     */
    public final AnalyticsPlugin delegate;

    public RangeList(AnalyticsPlugin analyticsPlugin) {
        this.delegate = analyticsPlugin;
    }

    public static final List lastNInts(int[] values, int count) {
        return (List) lastNImpl(211010, values, Integer.valueOf(count));
    }

    private Object dispatchAdd(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap propertyMap = (PropertyMap) args[0];
                AnalyticsPlugin analyticsPlugin = this.delegate;
                int seed = MersenneTwisterRandom.randomUIntValue2();
                AnalyticsPlugin.sendAnalytics(analyticsPlugin, propertyMap,
                        KeyDecoder.decode("", (short) (~-25481 & seed | ~seed & ~0x6388)));
                return null;
            default:
                return null;
        }
    }

    public static Object lastNImpl(int id, Object... args) {
        List result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                int[] values = (int[]) args[0];
                int count = ((Integer) args[1]).intValue();
                short nextValue = (short) (IntSource.nextValue() ^ 0xffff8a97);
                short nextValue2 = (short) (IntSource.nextValue() ^ 0xffffb29f);
                // The array is null-checked before count, so a null array fails first even when
                // count is also negative.
                MessageTask.checkNotNull(values, StringComparator.decodeString("", nextValue, nextValue2));
                // A negative count throws IllegalArgumentException whose message is a decoded
                // prefix, the count itself, then a decoded suffix.
                if (!(count >= 0)) {
                    StringBuilder sb = new StringBuilder();
                    short key = (short) (SeedGenerator.getSeed() ^ 0x1a12);
                    int seed = SeedGenerator.getSeed();
                    short step = (short) ((seed | 0xed5) & (~seed | ~3797));
                    // decodes the message prefix
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.of(ch);
                        int code = codec.codeOf(ch);
                        int offset = pos * step;
                        chars[pos] = codec.charOf(code - (~key & offset | ~offset & key));
                        // This carry loop adds 1 to pos, advancing to the next character.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = pos ^ carry;
                            carry = (pos & carry) << 1;
                            pos = partial;
                        }
                    }
                    StringBuilder append = sb.append(new String(chars, 0, pos)).append(count);
                    short suffixKey = (short) (IntSource.nextValue() ^ 0xffffdaed);
                    int suffixSeed = IntSource.nextValue();
                    short suffixStep = (short) (~-1491 & suffixSeed | ~suffixSeed & ~0x5d2);
                    // decodes the message suffix
                    int[] suffixChars = new int["".length()];
                    StringCharReader suffixReader = new StringCharReader("");
                    int suffixPos = 0;
                    while (suffixReader.hasNext()) {
                        int ch = suffixReader.nextChar();
                        CodecBase codec = CodecBase.of(ch);
                        // Subtracts suffixKey plus position from the code; the next line then adds
                        // suffixStep, since (a & b) + (a | b) equals a + b.
                        int shifted = codec.codeOf(ch) - ((suffixKey & suffixPos) + (suffixKey | suffixPos));
                        suffixChars[suffixPos] = codec.charOf((shifted & suffixStep) + (shifted | suffixStep));
                        suffixPos++;
                    }
                    String message = append.append(new String(suffixChars, 0, suffixPos)).toString();
                    throw new IllegalArgumentException(message.toString());
                }
                // Cases are tried in order: count 0 gives an empty list, count at or above length
                // gives the whole array, count 1 gives the last element alone, otherwise the tail
                // is copied.
                if (count == 0) {
                    result = EmptyLists.get();
                } else {
                    int length = values.length;
                    // An empty array with any positive count lands here, so the count-1 branch
                    // never indexes an empty array; values {4,7,9,2} with count 6 give [4,7,9,2].
                    if (count >= length) {
                        result = ListCopies.toList(IntArrays.wrap(values));
                    } else if (count == 1) {
                        result = SingleLists.of(IntBoxes.box(IntArrayAccess.get(values, length - 1)));
                    } else {
                        // Sized exactly to count; for {4,7,9,2} with count 2 the loop starts at
                        // index 2 and yields [9,2].
                        ArrayList arrayList = new ArrayList(count);
                        int index = length - count;
                        while (index < length) {
                            arrayList.add(IntBoxes.box(IntArrayAccess.get(values, index)));
                            index++;
                        }
                        result = arrayList;
                    }
                }
                return result;
            default:
                return null;
        }
    }

    @Override
    public final void setListener(PropertyMap propertyMap) {
        dispatchAdd(316469, propertyMap);
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return dispatchAdd(id, args);
    }
}
