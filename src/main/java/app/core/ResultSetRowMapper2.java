/*
 * Adapts an ObservableTyped delegate to the RowMapper interface. mapRow sends the ResultSet
 * through handleCall, which calls the delegate's mapRow with null first, then the row and the
 * field descriptors stored at construction. The static dispatchStatic switch, on the same
 * seed-derived divisor, also holds a nullable double comparison and an in-place char-array
 * shuffle, reached through doubleEquals and shuffle.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;

public class ResultSetRowMapper2<E extends S, S> implements RowMapper<E> {

    public final ObservableTyped<E, S> delegate;
    /**
     * Descriptors fixed at construction and passed to the delegate for every row.
     */
    public final FieldDescriptor[] fields;

    public ResultSetRowMapper2(ObservableTyped<E, S> delegate, FieldDescriptor[] fields) {
        this.delegate = delegate;
        this.fields = fields;
    }

    // Routes instance call codes to their handlers
    private Object handleCall(int code, Object... args) {
        try {
            switch (code % (0x7c9f1820 ^ PrimarySeed.value())) {
                case 5692:
                    {
                        ResultSet data = (ResultSet) args[0];
                        Set dependencies = (Set) args[1];
                        return delegate.mapRow(null, data, this.fields);
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // SQLException from the delegate leaves through rethrow unwrapped, matching the throws
            // clause of mapRow.
            throw rethrow(thrown);
        }
    }

    public static boolean doubleEquals(double a, Double b) {
        return (Boolean) dispatchStatic(441800, a, b);
    }

    // Routes static call codes to their handlers
    public static Object dispatchStatic(int code, Object... args) {
        Boolean result = null;
        switch (code % (0x7c9f1820 ^ PrimarySeed.value())) {
            case 2:
                {
                    double a = (Double) args[0];
                    Double b = (Double) args[1];
                    // A null b gives false before unboxing, so no NullPointerException occurs.
                    // Because == is used, NaN never equals NaN and 0.0 equals -0.0.
                    result = b != null && a == b.doubleValue();
                    break;
                }
            case 3:
                {
                    String value = (String) args[0];
                    break;
                }
            case 4:
                {
                    char[] arr = (char[]) args[0];
                    RandomSource2 random = (RandomSource2) args[1];
                    int maskSeed = MaskSeed.value();
                    MessageTask.checkNotNull(arr, XorTextDecoder.decode("", (short) (~-12201 & maskSeed | ~maskSeed & ~0x2fa8)));
                    int maskSeed2 = MaskSeed.value();
                    MessageTask.checkNotNull(random,
                            KeyedTextDecoder.decode("", (short) ((maskSeed2 | 0xffff9ecb) & (~maskSeed2 | ~-24885))));
                    // The walk runs from the last index down to 1, so position 0 changes only when
                    // a higher position swaps with it.
                    int index = ArrayBounds.lastIndex(arr);
                    // Swaps each element with a random one at or below its position
                    while (index > 0) {
                        int carry = 1;
                        int bound = index;
                        // bound becomes index + 1 through carry addition, so the current position
                        // itself is inside the range given to nextIndex.
                        while (carry != 0) {
                            int partial = bound ^ carry;
                            carry = (bound & carry) << 1;
                            bound = partial;
                        }
                        int otherIndex = random.nextIndex(bound);
                        char other = arr[index];
                        arr[index] = arr[otherIndex];
                        arr[otherIndex] = other;
                        int step = -1;
                        // Adding -1 through the carry loop subtracts one: the carry keeps shifting
                        // left until it leaves the 32-bit int. For example, 3 becomes 2.
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static void acceptString(String value) {
        dispatchStatic(309921, value);
    }

    public static final void shuffle(char[] arr, RandomSource2 random) {
        dispatchStatic(178042, arr, random);
    }

    /**
     * Casts the untyped result to E with no check, so a wrong type surfaces only where the caller
     * uses it.
     */
    @Override // app.core.RowMapper
    public E mapRow(ResultSet data, Set<? extends ValueHolder6<?>> dependencies) throws SQLException {
        return (E) handleCall(25474, data, dependencies);
    }

    @Override
    public Object 乎π亭(int code, Object... args) {
        return handleCall(code, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
