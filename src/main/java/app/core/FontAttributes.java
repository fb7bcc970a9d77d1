/*
 * Holds font attribute id tables and a set of static ints, and implements KeyValueStore2 by
 * reading and writing the name field of a NamedNode. dispatchChars and dispatchAccess each reduce
 * an incoming code modulo 0x7c9f1820 XOR RandomSeeds.nextInt3() and switch on the result.
 * firstMatchingChar, get, set and invokeDispatch only forward a fixed code, or the caller's code,
 * together with their arguments. The character branch hands both arguments to
 * LongArrayFiller.checkNotNull. It then returns the first char the predicate accepts, or throws
 * NoSuchElementException when none does.
 */
package app.core;

import androidx.core.R;

import java.util.NoSuchElementException;

public final class FontAttributes implements KeyValueStore2 {
    /**
     * Mutable static ints that nothing in this class reads, so changing one affects only the code
     * that reads it.
     */
    public static int valueA = 5;
    public static int valueB = 4;
    public static int valueC = 1;
    public static int valueD;
    public static int valueE = 4;
    public static int valueF = 2;
    public static int valueG = 5;
    public static int valueH = 7;
    public static int valueI;
    public static int valueJ = 2;
    public static int valueK = 6;
    public static int valueL = 1;
    public static int valueM = 9;
    public static int valueN = 3;
    public static int valueO = 3;
    public static int valueP = 8;
    /**
     * androidx font-provider attribute ids in a fixed order; any array of values resolved against
     * this table lines up with it by position, so reordering it moves values between indexes.
     */
    public static int[] fontProviderAttrs = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
    /**
     * The five platform attributes come first, then their androidx counterparts in a different
     * order (font, fontStyle, fontVariationSettings, fontWeight, ttcIndex), so weight sits at
     * index 1 and again at index 8, not at 1 and 6.
     */
    public static int[] fontAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};

    public static Object dispatchChars(int i, Object... objArr) {
        // The divisor mixes a constant with RandomSeeds.nextInt3(), so which case a given code
        // reaches depends on that seed as well as on the code.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    char[] cArr = (char[]) objArr[0];
                    KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                    int maskSeed = MaskSeed.next();
                    // (m | C) & (~m | ~C) equals m XOR C, with C = 0xffff9422, which is -27614;
                    // the cast keeps the low 16 bits.
                    short key = (short) ((maskSeed | 0xffff9422) & (~maskSeed | ~-27614));
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // The two carry loops below add key to sum without '+': XOR gives the sum
                        // bits and the shifted AND carries. Starting from key, sum ends at 3 *
                        // key, so key 5 gives 15.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int secondCarry = key;
                        while (secondCarry != 0) {
                            int partial = sum ^ secondCarry;
                            secondCarry = (sum & secondCarry) << 1;
                            sum = partial;
                        }
                        // Each code point moves back by 3 * key plus its own index, inside the
                        // range of the CharCodec chosen for that code point.
                        codes[count] = codec.fromOffset(offset - (sum + count));
                        count++;
                    }
                    // The array goes to LongArrayFiller.checkNotNull together with the assembled
                    // text before any element is read; the predicate gets the same treatment two
                    // steps later.
                    LongArrayFiller.checkNotNull(cArr, new String(codes, 0, count));
                    short stepKey = (short) (InlineArgs.afterTransform() ^ 0xffffafaa);
                    int[] stepCodes = new int["".length()];
                    CodePointCursor stepCursor = new CodePointCursor("");
                    int stepCount = 0;
                    while (stepCursor.hasNext()) {
                        int codePoint = stepCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short[] keys = DecodeKeys.values;
                        // Per-index shift: the DecodeKeys entry, cycled by index, XOR (stepKey &
                        // i) + (stepKey | i). That sum equals stepKey + i, and '+' binds tighter
                        // than '^'.
                        stepCodes[stepCount] = codec.fromOffset(offset - (keys[stepCount % keys.length] ^ (stepKey & stepCount) + (stepKey | stepCount)));
                        // Carry loop that adds 1 to stepCount.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = stepCount ^ carry;
                            carry = (stepCount & carry) << 1;
                            stepCount = partial;
                        }
                    }
                    LongArrayFiller.checkNotNull(keyExtractor, new String(stepCodes, 0, stepCount));
                    // Scans in array order, so the earliest accepted char wins; an empty array
                    // skips straight to the throw below.
                    for (char c2 : cArr) {
                        if (((Boolean) keyExtractor.extractKey(Character.valueOf(c2))).booleanValue()) {
                            return Character.valueOf(c2);
                        }
                    }
                    int errorSeed = InlineArgs.afterTransform();
                    // (C & s) | (~s & ~C) with C = 0x41c5 is the bitwise complement of s XOR
                    // 0x41c5.
                    short errorKey = (short) (~-16838 & errorSeed | ~errorSeed & ~0x41c5);
                    int[] errorCodes = new int["".length()];
                    CodePointCursor errorCursor = new CodePointCursor("");
                    int errorCount = 0;
                    while (errorCursor.hasNext()) {
                        int codePoint = errorCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // (k & k) + (k | k) is 2k, and the carry loop then adds k again, giving
                        // 3k.
                        int sum = (errorKey & errorKey) + (errorKey | errorKey);
                        int carry = errorKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = sum + errorCount;
                        // (a & b) + (a | b) equals a + b, so here the shift is added to the offset
                        // instead of subtracted.
                        errorCodes[errorCount] = codec.fromOffset((shifted & offset) + (shifted | offset));
                        // (n & 1) + (n | 1) is n + 1 for any n; for example, 2 gives 0 + 3 = 3.
                        errorCount = (errorCount & 1) + (errorCount | 1);
                    }
                    String message = new String(errorCodes, 0, errorCount);
                    // Reached only when no char matched, including when the array is empty.
                    throw new NoSuchElementException(message);
                }
            default:
                return null;
        }
    }

    /**
     * Case 937 reads the node's name, and case 5935 overwrites it and leaves name null, so the
     * write path returns null.
     */
    private Object dispatchAccess(int i, Object... objArr) {
        String name = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 937:
                // The argument is cast to ListNode and then to NamedNode, so an object that is not
                // both throws ClassCastException.
                name = ((NamedNode) (ListNode) objArr[0]).name;
                break;
            case 5935:
                {
                    Object node = objArr[0];
                    Object value = objArr[1];
                    ((NamedNode) (ListNode) node).name = (String) value;
                    break;
                }
            default:
                return null;
        }
        return name;
    }

    /**
     * Unboxes the Character returned by dispatchChars; if the code lands on the default case, the
     * null result fails on charValue().
     */
    public static final char firstMatchingChar(char[] cArr, KeyExtractor keyExtractor) {
        return ((Character) dispatchChars(356079, cArr, keyExtractor)).charValue();
    }

    @Override
    public final Object get(Object obj) {
        // Returns the node's name as an Object when the code reaches the read branch.
        return dispatchAccess(620773, obj);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        // The return value is dropped; the write branch returns null in any case.
        dispatchAccess(12529, obj, obj2);
    }

    @Override
    public Object invokeDispatch(int i, Object... objArr) {
        // Passes the caller's code through unchanged, so it meets the same seed-dependent modulo
        // as the fixed codes.
        return dispatchAccess(i, objArr);
    }
}
