/*
 * Holds a pair of strings, alongside two static helpers. compare null-checks a Comparable and
 * delegates to its compareTo. foldBooleans null-checks its array and Folder, then walks the array
 * downward from the index given by ResultCallable2.lengthOf to zero. At each step it passes the
 * index, the element and the running accumulator to the Folder, and it returns the final
 * accumulator. The messages for the null checks are built at runtime by keyed code-point mappings.
 */
package app.core;

public class NamePair {
    public String first;
    public String second;

    public NamePair(String str1, String str2) {
        first = str1;
        second = str2;
    }

    public static final int compare(Comparable value, Object other) {
        int seed = CheckSeed.value();
        // Only value is checked; other goes to compareTo as is, so how null is handled depends on
        // the Comparable's own compareTo.
        MessageTask.checkNotNull(value, SplitKeyDecoder.decode("", (short) (~-6537 & seed | ~seed & ~0x1988), (short) (CheckSeed.value() ^ 0xffffda26)));
        return value.compareTo(other);
    }

    public static final Object foldBooleans(boolean[] values, Object init, Folder operation) {
        // decodes the parameter names for the null checks
        int firstSeed = RootSeed.value();
        short firstKey = (short) ((firstSeed | 0xc8a) & (~firstSeed | ~3210));
        int secondSeed = RootSeed.value();
        short secondKey = (short) ((secondSeed | 0x5ef2) & (~secondSeed | ~24306));
        int[] valuesCodes = new int["".length()];
        CodePointReader valuesReader = new CodePointReader("");
        int valuesLength = 0;
        while (valuesReader.hasNext()) {
            int codePoint = valuesReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each index is shifted down by the first key plus the position, then by the second
            // key.
            valuesCodes[valuesLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (firstKey + valuesLength) - secondKey);
            valuesLength++;
        }
        MessageTask.checkNotNull(values, new String(valuesCodes, 0, valuesLength));
        short operationKey = (short) (RootSeed.value() ^ 0x3987);
        int[] operationCodes = new int["".length()];
        CodePointReader operationReader = new CodePointReader("");
        int operationLength = 0;
        while (operationReader.hasNext()) {
            int codePoint = operationReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // This mix of masks equals operationKey XOR operationLength, and (shift & index) +
            // (shift | index) equals shift + index. For example, shift 3 and index 5 give 1 + 7 =
            // 8.
            int shift = ~operationLength & operationKey | ~operationKey & operationLength;
            operationCodes[operationLength] = mapper.fromIndex((shift & index) + (shift | index));
            operationLength++;
        }
        MessageTask.checkNotNull(operation, new String(operationCodes, 0, operationLength));
        // Indexes descend, so the Folder sees later elements first, and each call's return value
        // becomes the init of the next call.
        for (int i = ResultCallable2.lengthOf(values); i >= 0; i--) {
            init = operation.fold(i, values[i], init);
        }
        return init;
    }
}
