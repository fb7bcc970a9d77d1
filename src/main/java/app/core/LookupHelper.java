/*
 * Provides static helpers that read a long array element after a null check and shift each
 * character of a string through a CodecBase chosen per character. Instance methods answer getLabel
 * and isEnabled through a code-based dispatcher. The decode-style overloads return their input
 * unchanged, and nextInt simply forwards to RandomSeeds.
 */
package app.core;

public class LookupHelper implements LabelledState, NetworkHandle {
    public static final long elementAt(long[] arr, int index) {
        return (long) resolveArrayElement(593462, arr, index);
    }

    /**
     * Its cases return true or null; any other remainder also gives null, which isEnabled cannot
     * unbox.
     */
    private Object resolveValue(int o, Object... objects) {
        switch (o % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6364: {
                return true;
            }
            case 5703: {
                return null;
            }
        }
        return null;
    }

    /**
     * When the reduced code hits case 2, it null-checks the array and then indexes it directly, so
     * an index outside 0..length-1 throws ArrayIndexOutOfBoundsException.
     */
    public static Object resolveArrayElement(int o, Object... objects) {
        switch (o % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 0x2: {
                long[] arr = (long[]) objects[0];
                int index = (Integer) objects[1];
                short n1 = (short) (SeedBase.randomInt() ^ 0x2058);
                short n2 = (short) (SeedBase.randomInt() ^ 0x5196);
                // decodes the parameter name used by the null check
                int[] result = new int["".length()];
                StringCharReader it = new StringCharReader("");
                int k = 0;
                while (it.hasNext()) {
                    int c0 = it.nextChar();
                    CodecBase codec = CodecBase.forCode(c0);
                    // Each character is moved in the codec's encoded space by subtracting n1 + k
                    // and adding n2, so the shift grows by one with each position k.
                    result[k] = codec.decodeStep(codec.encodeStep(c0) - (n1 + k) + n2);
                    k++;
                }
                MessageTask.checkNotNull(arr, new String(result, 0, k));
                return arr[index];
            }
        }
        return null;
    }

    /**
     * Works on the codec's encoded form of each character, subtracting n1 + k and then n2. For
     * example, with n1 = 1 and n2 = 2, the character at k = 2 is lowered by 5 before being turned
     * back into a character.
     */
    public static String convertChars(String s, short n1, short n2) {
        int[] result = new int[s.length()];
        int k = 0;
        StringCharReader it = new StringCharReader(s);
        while (it.hasNext()) {
            int c0 = it.nextChar();
            CodecBase codec = CodecBase.forCode(c0);
            c0 = (c0 = codec.encodeStep(c0)) - (n1 + k) - (n2);
            result[k++] = codec.decodeStep(c0);
        }
        return new String(result, 0, k);
    }

    @Override
    public String getLabel() {
        return (String) resolveValue(454095);
    }

    @Override
    public boolean isEnabled() {
        // The cast unboxes the dispatcher's result, so a null result here throws
        // NullPointerException.
        return (boolean) resolveValue(487726);
    }

    @Override
    public Object invoke(int o, Object... objects) {
        return resolveValue(o, objects);
    }

    /**
     * Ignores key and step and returns the input string as given, as the other three-argument and
     * two-argument overloads below also do.
     */
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static String convertChars(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }
}
