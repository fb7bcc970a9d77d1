/*
 * Holds twelve int constants valued 0 to 11, an array of twelve R.attr ids whose names start with
 * mrl_ripple, and two static helpers reached through a coded dispatcher. One helper turns a byte
 * array into a sorted list of boxed bytes. The other combines two longs with LongBits.combine.
 * Both wrappers depend on the run-time modulus reaching their case.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.List;

public final class TypeCodes {
    public static int CODE_NINE = 9;
    public static int CODE_SEVEN = 7;
    public static int CODE_ONE = 1;
    public static int CODE_EIGHT = 8;
    public static int CODE_THREE = 3;
    public static int CODE_ZERO = 0;
    public static int CODE_TEN = 10;
    public static int CODE_FOUR = 4;
    public static int CODE_ELEVEN = 11;
    public static int CODE_TWO = 2;
    public static int CODE_SIX = 6;
    public static int CODE_FIVE = 5;

    /**
     * The twelve entries are listed in alphabetical order of attribute name. Their indices run 0
     * to 11, the same range as the CODE_ constants.
     */
    public static int[] RIPPLE_ATTRS = {R.attr.mrl_rippleAlpha, R.attr.mrl_rippleBackground, R.attr.mrl_rippleColor,
            R.attr.mrl_rippleDelayClick, R.attr.mrl_rippleDimension, R.attr.mrl_rippleDuration,
            R.attr.mrl_rippleFadeDuration, R.attr.mrl_rippleHover, R.attr.mrl_rippleInAdapter, R.attr.mrl_rippleOverlay,
            R.attr.mrl_ripplePersistent, R.attr.mrl_rippleRoundedCorners};

    public static final List toList(byte[] bytes) {
        return (List) dispatchStatic(26378, new Object[]{bytes});
    }

    /**
     * The Long cast unboxes the result, so if the code matches no case, the null throws
     * NullPointerException.
     */
    public static final long combine(long value, long other) {
        return (Long) dispatchStatic(59349, value, other);
    }

    // Members are reached by a numeric code; the modulus comes from a run-time seed.
    public static Object dispatchStatic(int codedId, Object... params) {
        Object result;
        // The modulus is 0x7c9f1820 XOR DispatchSeed.value(). Unmatched codes return null.
        switch (codedId % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                byte[] bytes = (byte[]) params[0];
                short key = (short) (ByteSeed.value() ^ 0xffff8fcf);
                int[] argArray = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    argArray[i] = codec.encode(codec.decode(codePoint) - (key + i));
                    i++;
                }
                // A null byte array is rejected before any boxing or sorting.
                Arguments.checkNotNull(bytes, new String(argArray, 0, i));

                Byte[] boxed = MessageTask2.copyToTypedArray(bytes);
                // comparables and boxed refer to the same array, so the in-place sort below also
                // reorders boxed, which becomes the returned list.
                Comparable[] comparables = boxed;
                int seed = ByteSeed.value();
                short key2 = (short) (~-32366 & seed | ~seed & ~0x7e6d);
                int[] argArray2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int j = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    argArray2[j] = codec.encode(codec.decode(codePoint) - (key2 + key2 + j));
                    j++;
                }
                ElementChecks.checkNotNull(comparables, new String(argArray2, 0, j));
                ArraySorter.sortInPlace((Object[]) comparables);
                result = RefreshTask2.toList((Object[]) boxed);
                break;
            }
            case 3:
                // Both params must be Long objects. A missing or differently typed argument fails
                // at the cast before LongBits.combine runs.
                result = LongBits.combine((Long) params[0], (Long) params[1]);
                break;
            default:
                return null;
        }
        return result;
    }
}
