/*
 * Returns the first element of a short array after a not-null check, through a selector
 * dispatcher; an empty array makes values[0] throw ArrayIndexOutOfBoundsException.
 */
package app.core;

/**
 * Helpers for {@code short} arrays.
 */
public class ShortArrays3 {

    /**
     * Only remainder 3 reads the array; any other remainder returns null.
     */
    public static Object invoke(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    short[] values = (short[]) args[0];
                    short nameKey = (short) (RandomSource.nextInt2() ^ 0xffff9c7c);
                    int nameSeed = RandomSource.nextInt2();
                    // The null check runs before indexing, and its message names the argument
                    // using a decoded string.
                    MessageTask.checkNotNull(values, ArgumentNameDecoder.decode("", nameKey,
                            (short) ((nameSeed | 0xffffb5e1) & (~nameSeed | ~-18975))));
                    return values[0];
                }
            default:
                return null;
        }
    }

    /** Returns the first element in the {@code short[]} array. */
    public static final short firstShort(short[] values) {
        return (Short) invoke(395643, new Object[]{values});
    }


    public static int maxIndex = 2147483645;
    public static Object[] EMPTY_ARGS = new Object[0];
}
