/*
 * Holds mask and surrogate constants and two public helpers that both route through alterString
 * with a numeric id. alterString picks a case from the id's remainder against a runtime-derived
 * divisor. Case 1 tests whether a char can start a Java identifier. Case 2 null-checks a boolean
 * array and an extractor, then sums the numbers the extractor returns for each element. Any other
 * remainder returns null.
 */
package app.core;

public class SurrogateUtil {

    public static int bitMaskHigh = 3678080;
    public static byte byteMask = 63;
    public static int bitMaskLow = -123008;
    public static int lowMask = 3968;
    /**
     * 55232 is 0xD7C0, which is added to a code point shifted right by ten to give its UTF-16 high
     * surrogate. For U+1F600, 0x1F600 >> 10 is 0x7D, and 0x7D + 0xD7C0 is 0xD83D.
     */
    public static int HIGH_SURROGATE_OFFSET = 55232;
    // Unicode replacement character
    public static char REPLACEMENT_CHARACTER = '\ufffd';
    // numeric code of replacement character
    public static int REPLACEMENT_CODE = 65533;
    // start of low surrogate range in UTF-16
    public static int LOW_SURROGATE_START = 56320;

    public static final boolean isIdentifierStart(char c) {
        // The cast unboxes the result, so this relies on the dispatch returning a Boolean for this
        // id.
        return (boolean) alterString(336295, Character.valueOf(c));
    }

    public static final int writeBooleans(boolean[] mainValue_writeBooleans2, KeyExtractor mainArray_writeBooleans3) {
        return (int) alterString(375860, mainValue_writeBooleans2, mainArray_writeBooleans3);
    }

    public static Object alterString(int methodId, Object... args) {
        // The divisor is a constant XORed with RandomSeeds.nextInt3(), so the chosen case depends
        // on that value at call time. A zero divisor throws ArithmeticException, and a negative
        // remainder falls to the default.
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 1:
                return Character.isJavaIdentifierStart(((Character) args[0]).charValue());
            case 2:
                boolean[] mainValue_writeBooleans2 = (boolean[]) args[0];
                KeyExtractor mainArray_writeBooleans3 = (KeyExtractor) args[1];
                // decode the null-check message
                int seed = SaltSource.nextInt();
                short key = (short) (~15570 & seed | ~seed & 0x3cd2);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // doubled ends as 2 * key; the mapped value is then added to doubled + index
                    // with the carry loop.
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int sum = doubled + index;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = mapper.fromValue(sum);
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                String mainData_writeBooleans4 = new String(codes, 0, index);
                // The array is checked before the extractor, so a null array fails first.
                MessageTask.checkNotNull(mainValue_writeBooleans2, mainData_writeBooleans4);
                MessageTask.checkNotNull(mainArray_writeBooleans3, StringDecoder3.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffff8b74),
                        (short) (RandomSource.nextInt2() ^ 0xffffc767)));
                int mainItem_writeBooleans5 = 0;
                for (boolean element : mainValue_writeBooleans2) {
                    // Each boolean is boxed and passed to extractKey, whose result must be a
                    // Number. Results 1, 2 and 3 sum to 6, and the int total wraps on overflow.
                    mainItem_writeBooleans5 += ((Number) mainArray_writeBooleans3.extractKey(element)).intValue();
                }
                return Integer.valueOf(mainItem_writeBooleans5);

            default:
                return null;
        }
    }
}
