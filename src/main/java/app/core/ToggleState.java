package app.core;

import java.util.Arrays;

/**
 * Builder for a {@link ToggleState} holding two flags, plus a string decoder
 * and a null-checked {@link Arrays#fill(int[], int, int, int)} helper.
 */
public class ToggleState {
    public boolean visible = true;
    public boolean enabled = true;
    public Object state;
    public Class<?> source;

    public ToggleState() {
    }

    public ToggleState(Object marker) {
    }

    public ToggleState(Object state, Class<?> source) {
        this.state = state;
        this.source = source;
    }

    /**
     * Fills {@code dest} from {@code fromIndex} (inclusive) to {@code toIndex}
     * (exclusive) with {@code value}, after a null check on {@code dest}.
     */
    public static final void fillRange(int[] dest, int value, int fromIndex, int toIndex) {
        dispatch(514337, dest, value, fromIndex, toIndex);
    }

    /**
     * Decodes an obfuscated string.
     *
     * @param encoded the encoded string
     * @param modulus per-call-site seed mixed into each code point
     * @return the decoded string
     */
    public static String decodeString(String encoded, short modulus) {
        int[] out = new int[encoded.length()];
        CodePointIterator it = new CodePointIterator(encoded);
        int i = 0;
        while (it.hasNext()) {
            int original = it.nextChar();
            CharCodec codec = CharCodec.forCode(original);
            int base = codec.encodeStep(original);
            short[] table = KeyTable.decodeTable;
            short keyword = table[i % table.length];
            // key-table entry XOR (2 * modulus + index)
            int doubled = modulus + modulus;
            int combined = keyword ^ (doubled & i) + (doubled | i);
            out[i] = codec.decodeStep((combined & base) + (combined | base));
            i = (i & 1) + (i | 1);  // i++
        }
        return new String(out, 0, i);
    }

    private Object dispatchInstance(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 1: {
                ToggleState state = new ToggleState(null);
                result = state;
                state.visible = visible;
                state.enabled = enabled;
                break;
            }
            case 2: {
                boolean booleanValue = (Boolean) args[0];
                result = this;
                visible = booleanValue;
                break;
            }
            case 3: {
                boolean booleanValue = (Boolean) args[0];
                result = this;
                enabled = booleanValue;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static Object dispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 5: {
                int[] dest = (int[]) args[0];
                int value = (Integer) args[1];
                int fromIndex = (Integer) args[2];
                int toIndex = (Integer) args[3];
                short s = (short) (KeyProvider2.nextInt3() ^ 0x535e);
                short s1 = (short) (KeyProvider2.nextInt3() ^ 0x71c9);
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int i1 = 0;
                while (it.hasNext()) {
                    int original = it.nextChar();
                    CharCodec codec = CharCodec.forCode(original);
                    codes[i1] = codec.decodeStep((i1 * s1 ^ s) + codec.encodeStep(original));
                    i1 = (i1 & 1) + (i1 | 1);
                }
                NullChecks.checkNotNull(dest, new String(codes, 0, i1));
                Arrays.fill(dest, fromIndex, toIndex, value);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Creates a {@link ToggleState} holding the current flags.
     *
     * @return the new state
     */
    public ToggleState copy() {
        return (ToggleState) dispatchInstance(534115);
    }

    /**
     * Sets visibility.
     *
     * @param visible true if visible
     * @return this builder (for chaining)
     */
    public ToggleState setVisible(boolean visible) {
        return (ToggleState) dispatchInstance(580274, visible);
    }

    /**
     * Sets enabled status.
     *
     * @param enabled true if enabled
     * @return this builder (for chaining)
     */
    public ToggleState setEnabled(boolean enabled) {
        return (ToggleState) dispatchInstance(309921, enabled);
    }

    public Object invoke(int i, Object... args) {
        return dispatchInstance(i, args);
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
        return encoded;
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }

    public static int getToggleState() {
        return RandomSeeds.nextInt();
    }
}
