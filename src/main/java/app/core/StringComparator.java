/*
 * Orders objects as Strings through a selector dispatch and offers static string helpers. compare
 * forwards both arguments to compareImpl, whose only case calls String.compareTo. elementAt goes
 * through staticDispatch, whose only case runs ArrayGuard.check on the array before indexing it.
 * decodeString shifts each character code by key, position and step, while the other decode
 * overloads return their input unchanged.
 */
package app.core;

import java.util.Comparator;

public class StringComparator implements Comparator {
    // Returns array[position] after checking the array.
    public static final Object elementAt(Object[] array, int position) {
        // position is boxed to Integer for the varargs call. An index outside the array throws
        // ArrayIndexOutOfBoundsException after the check runs.
        return (Object) staticDispatch(316514, array, position);
    }

    private Object compareImpl(int selector, Object... args) {
        // Uses the same modulo rule on RandomSeeds.nextInt3() as the other dispatchers, and any
        // other remainder returns null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 605:
            // Both arguments must be Strings, or the casts throw ClassCastException.
            return ((String) args[0]).compareTo((String) args[1]);

        }
        return null;
    }

    public static Object staticDispatch(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
            {
                Object[] array = (Object[]) args[0];
                int position = (Integer) args[1];
                int seed = SeedSource2.getSeed();
                short key = (short) ((seed | 0xffffb2e8) & (~seed | ~-19736));
                int seed2 = SeedSource2.getSeed();
                short step = (short) ((seed2 | 0xffffe4bb) & (~seed2 | ~-6981));
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    int offset = index * step;
                    // Adds key XOR (index * step) to each code. The XOR is written as ~key &
                    // offset | ~offset & key.
                    decoded[index] = codec.decodeStep((~key & offset | ~offset & key) + code);
                    index++;
                }
                // The check runs before the element is read, so it can stop an invalid array
                // before it is indexed.
                ArrayGuard.check(array, new String(decoded, 0, index));
                return array[position];
            }
            default:
                return null;
        }
    }

    // Decodes an obfuscated string with the given key and step.
    public static String decodeString(String encoded, short key, short step) {
        // The output array is sized to the input length, and only the characters the reader yields
        // are kept.
        int[] decoded = new int[encoded.length()];
        StringCharReader reader = new StringCharReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            int offset = key + index;
            // (offset & code) + (offset | code) equals offset + code, and the carry loop then adds
            // step. For example, key 3, step 1 and index 2 add 6 to the code.
            int sum = (offset & code) + (offset | code);
            int carry = step;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            decoded[index] = codec.decodeStep(sum);
            // Advances index by one. For example, 2 becomes 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        return new String(decoded, 0, index);
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        // The dispatch result is unboxed, so it must come back as an Integer.
        return (Integer) this.compareImpl(251177, new Object[] {arg0, arg1});
    }

    public Object dispatch(int selector, Object... args) {
        return compareImpl(selector, args);
    }

    public static String decodeText(String encoded, short key) {
        // Ignores the key and returns the text unchanged, like both decode overloads and
        // decodeString(String, short) below.
        return encoded;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
