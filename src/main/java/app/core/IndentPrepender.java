/*
 * Wraps what ListConverter.decodeIterable yields for text with ClickListener.wrap and a
 * PrefixedString built from prefix, then joins the resulting sequence into one String with
 * CollectionJoiner. Before that, text and prefix are each passed with a message to
 * CheckpointHandleTest.POINTColSet, and the separator is a String assembled by a per-character
 * loop. The work runs in a static switch whose case is the id modulo a value mixed from
 * RandomSeeds.nextInt3().
 */
package app.core;

public final class IndentPrepender {
    public static final String applyTemplate(String text, String prefix) {
        return (String) dispatch(26378, text, prefix);
    }

    public static Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                String text = (String) args[0];
                String prefix = (String) args[1];
                short key = (short) (SeedProvider.getSeed() ^ 0xffffd358);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int step = codec.encodeStep(ch);
                    // bitwise addition: 3 * key + index + step
                    int sum = key + key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int carry2 = index;
                    while (carry2 != 0) {
                        int partial = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = partial;
                    }
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.decodeStep(sum);
                    // (i & 1) + (i | 1) equals i + 1, since a + b = (a & b) + (a | b); for i = 4
                    // it is 0 + 5 = 5.
                    index = (index & 1) + (index | 1);
                }
                CheckpointHandleTest.POINTColSet(text, new String(codePoints, 0, index));
                CheckpointHandleTest.POINTColSet(prefix, ToggleState.decodeString("", (short) (IntSource.nextInt() ^ 0xffff8c1a)));
                // The PrefixedString is cast to KeyExtractor and applied through
                // ClickListener.wrap to the Iterable decoded from text.
                ItemSequence sequence = ClickListener.wrap(ListConverter.decodeIterable((CharSequence) text), (KeyExtractor) new PrefixedString(prefix));
                short key2 = (short) (SeedState.getSeedIndex() ^ 0xc36);
                int[] codePoints2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int step = codec.encodeStep(ch);
                    // sum becomes key2 + index2 by carry addition, and the next step subtracts it
                    // from the encoded step.
                    int sum = key2;
                    int carry = index2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints2[index2] = codec.decodeStep(step - sum);
                    // This carry loop adds one to index2: starting from 3 it passes through 2 and
                    // 0 before it ends at 4.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index2 ^ increment;
                        increment = (index2 & increment) << 1;
                        index2 = partial;
                    }
                }
                return CollectionJoiner.joinToString$default(sequence, (CharSequence) new String(codePoints2, 0, index2), null, null, 0, null, null, 62, null);
            }
            default:
                return null;
        }
    }
}
