/*
 * Null-checked helpers: removeSuffix strips a suffix from a char sequence when it is present, and
 * isEmpty reports on a byte array through ByteArrays.isEmpty. Both wrappers call dispatch with a
 * fixed id. The id modulo a divisor derived from 0x7c9f1820 and RandomSeeds.nextInt3() chooses the
 * case, and other ids return null. Each case checks its arguments with NodeMap.requireNonNull
 * before doing any work.
 */
package app.core;

public class StringUtils3 {
    public static final boolean isEmpty(byte[] bytes) {
        // The boolean cast unboxes dispatch's result, so a null from the default branch would
        // throw here.
        return (boolean) dispatch(224199, bytes);
    }

    public static final CharSequence removeSuffix(CharSequence input, CharSequence suffix) {
        return (CharSequence) dispatch(323108, input, suffix);
    }

    public static Object dispatch(int dispatchId, Object... args) {

        switch (dispatchId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                CharSequence $this$removeSuffix;
                CharSequence suffix;
                $this$removeSuffix = (CharSequence) args[0];
                suffix = (CharSequence) args[1];
                // The input is checked before the suffix, so when both are null the input's check
                // fires first.
                NodeMap.requireNonNull($this$removeSuffix, ObservableWrapper5.decryptString("", (short) (Sequence.nextInt() ^ 0xffffa616)));
                int seed = Sequence.nextInt();
                short key = (short) (~-22725 & seed | ~seed & ~0x58c4);
                // decode the check message one character at a time
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.decode(c);
                    // The offset is 3*key + count; for example, position 4 adds 3*key + 4.
                    chars[count] = codec.encode(key + key + key + count + value);
                    count++;
                }
                NodeMap.requireNonNull(suffix, new String(chars, 0, count));
                if (StringExtensions.endsWithDefault($this$removeSuffix, suffix, false, 2, null))
                    return $this$removeSuffix.subSequence(0, $this$removeSuffix.length() - suffix.length());
                // Without a match, a subSequence over the full length is returned rather than the
                // input object itself.
                return $this$removeSuffix.subSequence(0, $this$removeSuffix.length());
            }
            case 3: {
                byte[] bytes = (byte[]) args[0];
                int seed = SeedState.getSeedIndex();
                short key = (short) ((seed | 0xffffd201) & (~seed | ~-11775));
                // decode the check message one character at a time
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.decode(c);
                    short[] keys = KeyTable.KEYS;
                    // The table key cycles by position; with 5 entries, position 7 uses keys[2].
                    short tableKey = keys[count % keys.length];
                    // The table key is XORed with 2*key + count, and that sum is added to the
                    // decoded value.
                    chars[count] = codec.encode((tableKey ^ (key + key + count)) + value);
                    count++;
                }
                NodeMap.requireNonNull(bytes, new String(chars, 0, count));
                return ByteArrays.isEmpty(bytes);
            }
            default:
                return null;
        }

    }
}
