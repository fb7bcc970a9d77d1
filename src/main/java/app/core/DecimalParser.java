/*
 * Sums BigDecimal values. The extractor maps each boxed character of the array to a BigDecimal,
 * and the total starts at zero. parseDecimal packs its arguments and passes a code to
 * dispatchStatic, whose branch is the code modulo a divisor read from RandomSeeds at call time.
 * Before and during the sum, the branch builds message strings by remapping code points through
 * GlyphMapper indices. These strings go to the not-null checks on the inputs and on the running
 * total.
 */
package app.core;

import java.math.BigDecimal;

public final class DecimalParser {
    public static final BigDecimal parseDecimal(char[] chars, KeyExtractor extractor) {
        return (BigDecimal) DecimalParser.dispatchStatic(263763, new Object[]{chars, extractor});
    }

    // Sums the decimal values that the extractor yields for each character.
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                char[] chars = ((char[]) args[0]);
                KeyExtractor extractor = ((KeyExtractor) args[1]);
                int seed = RandomSeeds.nextInt3();
                short key = (short) ((seed | 0x362a) & (~seed | ~13866));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    // (key & key) + (key | key) is key + key. The loop below then adds carry into
                    // offset bit by bit (XOR for the sum, AND shifted left for the carry), so
                    // offset ends as 3 * key with int wraparound; key 5 gives 10, then 15.
                    int offset = (key & key) + (key | key);
                    int carry = key;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each code point moves back in GlyphMapper's index space by offset plus its
                    // position, so the shift grows by one per character.
                    codePoints[count] = mapper.fromIndex(index - (offset + count));
                    // Adds one to count with the same XOR and carry loop, so count doubles as
                    // write position and final length.
                    int step = 1;
                    while (step != 0) {
                        int sum = count ^ step;
                        step = (count & step) << 1;
                        count = sum;
                    }
                }
                // chars and extractor are checked before any summing, so a null input stops the
                // method before the extractor is called.
                ParameterChecks.checkNotNull(chars, new String(codePoints, 0, count));
                ParameterChecks.checkNotNull(extractor,
                        MessageCipher.decode("", (short) (ShiftSeeds.next() ^ 0xffff8e19)));
                // The total starts at zero, so an empty array returns BigDecimal zero and the
                // extractor is never called.
                BigDecimal decimal = BigDecimal.valueOf(0L);
                int maskSeed = MaskSeeds.next();
                short mask = (short) (~-27327 & maskSeed | ~maskSeed & ~0x6abe);
                int[] resultCodePoints = new int["".length()];
                CodePointIterator resultIterator = new CodePointIterator("");
                int resultCount = 0;
                while (resultIterator.hasNext()) {
                    int codePoint = resultIterator.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int doubled = mask;
                    int carry = mask;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // After the carry loop doubled holds 2 * mask, so offset is 3 * mask +
                    // resultCount; mask 2 at position 1 gives 7.
                    int offset = doubled + mask + resultCount;
                    // (offset & index) + (offset | index) equals offset + index, so this mapping
                    // shifts forward; offset 7 and index 3 give 10.
                    resultCodePoints[resultCount] = mapper.fromIndex((offset & index) + (offset | index));
                    resultCount++;
                }
                ValueChecks.checkNotNull(decimal, new String(resultCodePoints, 0, resultCount));
                for (char c : chars) {
                    // extractKey must return a BigDecimal. Another type raises ClassCastException,
                    // and a null makes BigDecimal.add throw NullPointerException.
                    decimal = decimal.add((BigDecimal) extractor.extractKey(Character.valueOf(c)));
                    int sumSeed = OffsetSeeds.next();
                    short sumKey = (short) ((sumSeed | 0xffffbd0b) & (~sumSeed | ~-17141));
                    int[] sumCodePoints = new int["".length()];
                    CodePointIterator sumIterator = new CodePointIterator("");
                    int sumCount = 0;
                    while (sumIterator.hasNext()) {
                        int codePoint = sumIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        short[] keys = DecodeKeys.table;
                        short tableKey = keys[sumCount % keys.length];
                        // doubled is 2 * sumKey. The next line adds sumCount through the same
                        // AND/OR identity, and the XOR with the table key cycles through
                        // DecodeKeys.table by position.
                        int doubled = (sumKey & sumKey) + (sumKey | sumKey);
                        int offset = (doubled & sumCount) + (doubled | sumCount);
                        sumCodePoints[sumCount] = mapper.fromIndex((~offset & tableKey | ~tableKey & offset) + index);
                        int step = 1;
                        while (step != 0) {
                            int sum = sumCount ^ step;
                            step = (sumCount & step) << 1;
                            sumCount = sum;
                        }
                    }
                    // The running total is rechecked after every addition, not only once at the
                    // end.
                    ValueChecks.checkNotNull(decimal, new String(sumCodePoints, 0, sumCount));
                }

                return decimal;
            }
        }

        // parseDecimal casts this null, so an unmatched code makes it return null.
        return null;
    }
}
