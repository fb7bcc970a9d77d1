/*
 * Offers null checks that throw IllegalStateException carrying a caller-supplied message. Each one
 * first passes its message argument to MessageTask.checkNotNull with a label built from code
 * points.
 */
package app.core;

public class NonNullChecker {

    public static final Object requireNonNull(Object actual, ValueSupplier2 message) {
        final int seed = RandomSeeds.nextInt3();
        final short key = (short)((seed | 0x1d6c) & (~seed | ~7532));
        final int[] codePoints = new int["".length()];
        final StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int ch = reader.nextChar();
            final CodecBase codec = CodecBase.forCode(ch);
            codePoints[index] = codec.decodeStep(key + index + codec.encodeStep(ch));
            // (index & 1) + (index | 1) equals index + 1, so index ends as the count of code
            // points written.
            index = (index & 1) + (index | 1);
        }
        MessageTask.checkNotNull(message, new String(codePoints, 0, index));
        // The supplier is consulted only when the value is null, so building the message costs
        // nothing when the check passes.
        if (actual == null) {
            Object text = message.get3();
            throw new IllegalStateException(text.toString());
        } else {
            return actual;
        }
    }

    public static final Void fail(Object message) {
        final int seed = RandomSource.nextInt2();
        final short key = (short)(~-1343 & seed | ~seed & ~0x53e);
        final int seed2 = RandomSource.nextInt2();
        final short key2 = (short)((seed2 | 0xffffdd0e) & (~seed2 | ~-8946));
        final int[] codePoints = new int["".length()];
        final StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int ch = reader.nextChar();
            final CodecBase codec = CodecBase.forCode(ch);
            final int step = codec.encodeStep(ch);
            // (key & index) + (key | index) equals key + index, and the next line adds step the
            // same way before subtracting key2.
            final int shifted = (key & index) + (key | index);
            codePoints[index] = codec.decodeStep((shifted & step) + (shifted | step) - key2);
            int carry = 1;
            while (carry != 0) {
                final int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        MessageTask.checkNotNull(message, new String(codePoints, 0, index));
        // Despite the Void return type this never returns normally, since every path ends in a
        // throw.
        throw new IllegalStateException(message.toString());
    }
}
