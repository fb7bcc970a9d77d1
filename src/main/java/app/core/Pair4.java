/*
 * Implements Either with instances that hold no fields, so equality and hashing depend only on
 * type. The left, right and error accessors pass fixed ids to handle, and every case except the
 * equality and hash cases returns null. Static helpers decode a string with a key and read an
 * array element after a null check. Four further static methods return their input unchanged.
 */
package app.core;

import java.util.Arrays;

public class Pair4<L, R> implements Either<L, R> {
    private Object handle(int id, Object... args) {
        Object result;
        // cases are selected by the id modulo a runtime key
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 836:
                {
                    Object other = args[0];
                    // Any Pair4, including a subclass instance, equals this one, because no state
                    // is compared.
                    result = other == this || other instanceof Pair4;
                    break;
                }
            case 2754:
                // The hash depends only on the runtime class, so all instances of one class share
                // the same value.
                result = Arrays.hashCode(new Object[]{getClass()});
                break;
            case 5737:
                result = null;
                break;
            case 6469:
                result = null;
                break;
            case 6526:
                result = null;
                break;
            default:
                return null;
        }
        return result;
    }

    public static final int elementAt(int[] values, int index) {
        return (Integer) dispatchStatic(125288, values, index);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2:
                {
                    int[] values = (int[]) args[0];
                    int index = (Integer) args[1];
                    int seed = DispatchKey.value();
                    ParameterChecks.checkParameter(values, StringDecoder.decode("", (short) ((seed | 0x1db8) & (~seed | ~7608))));
                    // An index outside 0 to length - 1 throws ArrayIndexOutOfBoundsException;
                    // negative indexes are not wrapped.
                    return values[index];
                }
            default:
                return null;
        }
    }

    /**
     * Adds 3 * key + position to each code point; for example, key 1 at position 2 shifts 97 by 5
     * to 102.
     */
    public static String decode(String encoded, short key) {
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.decode(codePoint);
            // (key & key) + (key | key) equals key + key, and the loop below adds key once more.
            int sum = (key & key) + (key | key);
            int carry = key;
            // adds key once more by carry propagation
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carryIndex = index;
            // adds the position by carry propagation
            while (carryIndex != 0) {
                int partial = sum ^ carryIndex;
                carryIndex = (sum & carryIndex) << 1;
                sum = partial;
            }
            // (sum & code) + (sum | code) equals sum + code.
            codes[index] = codec.encode((sum & code) + (sum | code));
            index++;
        }
        return new String(codes, 0, index);
    }

    @Override
    public R getRight() {
        return (R) handle(388189);
    }

    @Override
    public L getLeft() {
        return (L) handle(586798);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(213762);
    }

    @Override
    public EventType getError() {
        return (EventType) handle(6469);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) handle(409664, other);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * Returns encoded as given and ignores key.
     */
    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
        return encoded;
    }

    /**
     * Like the other pass-throughs, returns encoded as given and ignores key and step.
     */
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }

    /**
     * Public and not final, so any caller can replace the array or change its entries.
     */
    public static short[] values = {0x1c, 0x2f, 0x41, 0x53};
}
