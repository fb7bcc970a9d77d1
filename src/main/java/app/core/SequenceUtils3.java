/*
 * Finds the single element of a long array that a predicate accepts, giving null when there is
 * none or more than one. The public helpers pass fixed selector numbers to dispatchFind, whose
 * switch reduces the selector modulo a runtime value from KeyProvider2 and returns null for any
 * unmatched case.
 */
package app.core;

public class SequenceUtils3
{
    public static final Long findSingle(final long[] array, final Predicate2 predicate2) {
        return (Long)dispatchFind(395642, array, predicate2);
    }
    
    public static Object dispatchFind(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            // Both inputs are null-checked, then the array is scanned once. For {4, 7, 9} with an
            // odd-number predicate, 7 is stored, and 9 then ends the scan with null.
            case 2: {
                final long[] array2 = (long[])array[0];
                final Predicate2 predicate2 = (Predicate2)array[1];
                final int seed = OffsetSource.classSeed();
                final short base = (short)(~-1269 & seed | ~seed & ~0x4f4);
                // Decode the parameter name used in the null check message
                final int[] codes = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int index = 0;
                // Each character is decoded, shifted by base XOR its index, and re-encoded.
                while (cursor.hasNext()) {
                    final int ch = cursor.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final int value = codec.decode(ch);
                    codes[index] = codec.encode((base ^ index) + value);
                    index++;
                }
                Preconditions2.checkNotNull((Object)array2, new String(codes, 0, index));
                final int predicateSeed = IntSource.nextInt();
                Preconditions2.checkNotNull((Object)predicate2, StringDecoderH.decodeString("", (short)((predicateSeed | 0xffffb78c) & (~predicateSeed | ~-18548))));
                boolean b = false;
                Long n2 = null;
                for (final long lng : array2) {
                    // The predicate's result is cast to boolean, so a null or non-Boolean result
                    // throws.
                    if ((boolean)predicate2.extractKey((Object)lng)) {
                        if (!b) {
                            n2 = lng;
                            b = true;
                        }
                        else {
                            // A second match means there is no single element
                            return null;
                        }
                    }
                }
                if (b) {
                    return n2;
                }
                return null;
            }
            // Casts the first argument to Integer and discards it, so a non-Integer argument
            // throws ClassCastException.
            case 1: {
                ((Integer)array[0]).intValue();
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Passes n, boxed as an Integer, to dispatchFind.
     */
    public static Object cast(final int n) {
        return dispatchFind(586867, n);
    }
}
