/*
 * A Runnable that clears a WipeTarget when run, together with two static helpers. wipe null-checks
 * an int array and passes it to ArrayCleaner2.clear. trimEnd drops trailing characters that match
 * a predicate. Each entry point passes a fixed dispatch code that is reduced modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3() before it is matched to a case.
 */
package app.core;

final public class WipeTask implements Runnable {
    public final WipeTarget target;

    public WipeTask(WipeTarget target) {
        this.target = target;
    }

    private Object runTask(int __dispatch, Object... __args) {
        switch (__dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                target.clear();
                break;
        }
        return null;
    }

    public static final void wipe(int[] values) {
        dispatchStatic(32972, new Object[] { values });
    }

    public static final String trimEnd(String text, KeyExtractor predicate) {
        return (String) dispatchStatic(461583, text, predicate);
    }

    public static Object dispatchStatic(int __dispatch, Object... __args) {
        switch (__dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] values = (int[]) __args[0];
                short key = (short) (IntSource.next() ^ 0xffffcd04);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                // decode the message for the null check
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    // Starts from key XOR index, and the carry loop below adds the character code
                    // to it.
                    int sum = (key | index) & (~key | ~index);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.decodeStep(sum);
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(values, new String(chars, 0, index));
                ArrayCleaner2.clear(values);
                break;
            }
            case 3: {
                String text = (String) __args[0];
                KeyExtractor predicate = (KeyExtractor) __args[1];
                int seed = IntSource.next();
                MessageTask.checkNotNull(text, CipherUtils.decryptString("", (short) ((seed | 0xffffd1d6) & (~seed | ~-11818))));
                int seed2 = RandomSource.nextInt2();
                MessageTask.checkNotNull(predicate, BooleanSingleWrapper.decryptString("", (short) ((seed2 | 0xffffe792) & (~seed2 | ~-6254))));
                CharSequence sequence = text;
                int length = sequence.length();
                // x & ~0 is x and x | 0xffffffff is -1, so this sets length to length - 1, the
                // last valid index.
                length = (length & ~0) + (length | 0xffffffff);
                int position = length;
                // walk back from the end until a character fails the predicate
                while (true) {
                    // Stops at the first character, counting from the end, for which
                    // predicate.extractKey returns false; its Boolean result is unboxed here.
                    if (position >= 0 && !(Boolean) predicate.extractKey(sequence.charAt(position))) {
                        // (p & 1) + (p | 1) is p + 1, so the stopping character is kept: for "ab
                        // " with a predicate true for spaces, position stops at 1 and the result
                        // is "ab".
                        sequence = sequence.subSequence("".length(), (position & 1) + (position | 1));
                        return sequence.toString();
                    }
                    position--;
                    // Reached when no character failed the predicate, including when text has no
                    // characters, since position then starts at -1.
                    if (position < 0) {
                        sequence = "";
                        return sequence.toString();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void run() {
        runTask(643703);
    }

    public Object dispatch(int __dispatch, Object... __args) {
        return runTask(__dispatch, __args);
    }
}
