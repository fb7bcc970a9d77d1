/*
 * Supplies a case-insensitive string comparator for a non-null key, and forwards writes to a
 * call-code dispatcher. Each public entry point passes a fixed code to a static or instance
 * dispatcher. The dispatcher reduces that code by a remainder against a runtime value and runs the
 * matching case. Codes that match no case yield null.
 */
package app.core;

import java.util.Comparator;

public class ComparatorHolder implements ApiServiceImpl {
    public final Log delegate;

    public ComparatorHolder(Log delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the static dispatcher's result, cast without a check; a code that matches no case
     * gives null.
     */
    public static final Comparator comparatorOf(ComparatorKey comparatorKey) {
        return (Comparator) dispatchStatic(639620, comparatorKey);
    }

    /**
     * Its one case hands the second argument to the first argument's writeValue; every other code
     * returns null.
     */
    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5886:
                ((Writer2) objArr[0]).writeValue((ValueSetter) objArr[1]);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                ComparatorKey comparatorKey = (ComparatorKey) objArr[0];
                int nextInt = Sequence.nextInt();
                // The key is only checked for null; the comparator that comes back does not depend
                // on it.
                MessageTask.checkNotNull(comparatorKey,
                        LabelDecoder.decode("", (short) (~-22719 & nextInt | ~nextInt & ~0x58be)));
                Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
                short s = (short) (SeedStore.classSeed() ^ 0xffffaf20);
                // Builds the null-check message from its encoded code points.
                int[] iArr = new int["".length()];
                QuotedCodesStatsTable quotedCodesStatsTable = new QuotedCodesStatsTable("");
                int i2 = 0;
                while (quotedCodesStatsTable.hasNext()) {
                    int decrypt = quotedCodesStatsTable.decrypt();
                    CodecBase forCode = CodecBase.forCode(decrypt);
                    iArr[i2] = forCode.getDecryptChar(forCode.getEncryptChar(decrypt) - ((s & s) + (s | s) + i2));
                    int i3 = 1;
                    // Adds 1 to i2 by repeated XOR and shifted carry, so i2 is both the next slot
                    // and, after the loop, the character count.
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                }
                // The comparator is String.CASE_INSENSITIVE_ORDER, a shared static instance,
                // checked and then returned as is.
                ValueChecks.checkNotNullValue(comparator, new String(iArr, 0, i2));
                return comparator;
            default:
                return null;
        }
    }

    @Override
    public void write(Writer2 writer2, Object obj) {
        // Passes the writer and the value in the order that the writeValue case reads them.
        dispatchInstance(38856, writer2, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    /**
     * Returns the encoded text unchanged; key and step are ignored.
     */
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
