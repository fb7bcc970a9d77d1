/*
 * Compares two strings so that one name, matched without regard to case, sorts before every other
 * name, and everything else is left to VersionLineEnumeration.compareVersions. A static helper
 * copies a float array to a given length, checking both the source and the copy. Both paths choose
 * their case through an operation code reduced by the seeded modulus.
 */
package app.core;

import java.util.Arrays;
import java.util.Comparator;

public class IgnoreCaseComparator implements Comparator {

    private Object dispatch(int operation, Object... args) {
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 605:
                Object left = (Object) args[0];
                Object right = (Object) args[1];
                        // Both arguments are cast to String, so other types throw
                        // ClassCastException. A null left argument fails on equalsIgnoreCase, and
                        // a null right argument fails once the left one does not match.
                        String leftStackName = (String) left;
        String rightStackName = (String) right;

        int firstSeed = MaskSeed.value();
        int secondSeed = MaskSeed.value();
        // The name is rebuilt from MaskSeed values on each comparison.
        String unknownName = LongArrayFiller.decryptString("", (short) (firstSeed ^ 9715), (short) (secondSeed ^ 20910));
        // The left side is tested first, so when both sides match the name the result is -1 in
        // either order.
        if(leftStackName.equalsIgnoreCase(unknownName))
            return -1;
        else if(rightStackName.equalsIgnoreCase(unknownName))
            return 1;
        else
            return VersionLineEnumeration.compareVersions(leftStackName, rightStackName);
        }
        // compare unboxes this result, so a selector that matches no case throws
        // NullPointerException.
        return null;
    }
    public static final float[] copyFloatArray(final float[] src, final int len) {
        return (float[]) dispatchStatic(606651, new Object[]{ (Object) src, (Object) len });
    }
    public static Object dispatchStatic(int operation, Object... args) {
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                float[] src = (float[]) args[0];
                int len = (Integer) args[1];
                short srcMask = (short) (XorSeed.value() ^ 0xffffad5a);
                short srcStep = (short) (XorSeed.value() ^ -1308);
                int[] srcChars = new int["".length()];
                CodePointReader srcReader = new CodePointReader("");
                int srcLength = 0;
                // Builds the message for the src check. Each code point is lowered by its
                // ShiftTable key XOR (index * srcStep + srcMask).
                while (srcReader.hasNext()) {
                    int codePoint = srcReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    int code = shifter.toCode(codePoint);
                    short[] keys = ShiftTable.keys;
                    short key = keys[srcLength % keys.length];
                    srcChars[srcLength] = shifter.fromCode(code - (key ^ (srcLength * srcStep + srcMask)));
                    srcLength++;
                }
                MessageTask.checkNotNull((java.lang.Object)src, new String(srcChars, 0, srcLength));
                // Arrays.copyOf cuts the array short or pads it with 0.0f. Example: {1, 2, 3} with
                // len 5 gives {1, 2, 3, 0, 0}. A negative len throws NegativeArraySizeException.
                float[] copy = Arrays.copyOf(src, len);
                short copyMask = (short) (XorSeed.value() ^ 0xffffe2d5);
                int[] copyChars = new int["".length()];
                CodePointReader copyReader = new CodePointReader("");
                int copyLength = 0;
                while (copyReader.hasNext()) {
                    int codePoint = copyReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    copyChars[copyLength] = shifter.fromCode(shifter.toCode(codePoint) - (copyLength ^ copyMask));
                    copyLength++;
                }
                // The copy goes to NodeMap.requireNonNull with its own message, built by a simpler
                // shift: the index XOR copyMask.
                NodeMap.requireNonNull((java.lang.Object)copy, new String(copyChars, 0, copyLength));
                return copy;
        }
        return null;
    }
    @Override
    public int compare(final Object left, final Object right) {
        return (Integer) dispatch(297335, new Object[]{ (Object) left, (Object) right });
    }

    public Object invoke(int operation, Object... args) {
        return dispatch(operation, args);
    }
}
