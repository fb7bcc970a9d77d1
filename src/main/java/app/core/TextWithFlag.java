/*
 * Pairs a text with a boolean flag and also provides two static array helpers. All three go
 * through tag dispatchers that reduce the tag by a divisor from RandomSeeds.nextInt3(). One helper
 * returns the last element of a short array, and the other wraps an int array as a List.
 */
package app.core;

import java.util.List;

public class TextWithFlag {

    public String text;
    public boolean flag;

    public boolean isFlagSet() { return (boolean) dispatchGetter(118693); }
    private Object dispatchGetter(int tag, Object... input) {
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Returns the field as it is now; the field is public and mutable, so the result
            // follows any direct writes.
            case 1: return flag;
        }
        return null;
    }

    public TextWithFlag(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    public static final Short lastElement(short[] array) {
        return (Short) dispatch(375861, array);
    }

    public static final List toList(int[] array) {
        return (List) dispatch(283546, array);
    }

    public static Object dispatch(int tag, Object... input) {
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                int[] array = (int[]) input[0];
                short seed = (short) (OffsetKeys.value() ^ -29800);
                short step = (short) (OffsetKeys.value() ^ -15343);
                int[] nameCodes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int nameLength = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.toCode(point);
                    nameCodes[nameLength] = codec.fromCode(((nameLength * step) ^ seed) + code);
                    nameLength++;
                }
                // The name passed to checkNotNull is built by shifting each code point of the
                // source by (index * step) ^ seed.
                MessageTask.checkNotNull(array, new String(nameCodes, 0, nameLength));
                // The array is passed to IntArrayCollection as it is, without a copy being made
                // here.
                return new IntArrayCollection(array); }
            // An empty array gives null instead of an exception; for {3, 7} the result is 7.
            case 3: { short[] array = (short[]) input[0]; MessageTask.checkNotNull(array, PlaybackTransformer3.decode("", (short) (MaskKeys.value() ^ 0xfffff690))); boolean empty = (array.length == 0); return (true == empty)? null : Short.valueOf(array[array.length - 1]); }
        }
        return null;
    }

    /**
     * Routes only to the instance getter dispatcher, so the static helpers cannot be reached
     * through invoke.
     */
    public Object invoke(int tag, Object... input) { return dispatchGetter(tag, input); }
}
