/*
 * Maps UUID columns for AbstractColumnMapper. writeValue and getDefaultValue go through
 * dispatchLocal by selector remainder: one branch binds the UUID with PreparedStatement.setObject,
 * the other builds a string from shifted code points, and anything else falls to the superclass.
 * The static methods are standalone helpers for shifting strings, reading flags and sorting
 * doubles, and they share no state with the instance.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.UUID;

/**
 * Column mapper for the {@link UUID} type.
 */
public class UuidTypeHandler extends AbstractColumnMapper {

    public static long serialVersionUID = -8056260896137901749L;

    public UuidTypeHandler() {
        super(UUID.class, 2000);
    }

    /**
     * Each code point is reduced by (length * step ^ base), where * binds before ^. For example,
     * at position 2 with step 3 and base 5, it subtracts 6 ^ 5 = 3. The array is sized by char
     * count, which is never less than the code point count.
     */
    public static String decode(String encoded, short base, short step) {
        int[] codePoints = new int[encoded.length()];
        StringCharReader reader = new StringCharReader(encoded);
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            codePoints[length] = codec.decodeStep(code - (length * step ^ base));
            length++;
        }
        return new String(codePoints, 0, length);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeValue(PreparedStatement statement, int index, Object value) throws SQLException {
        this.dispatchLocal(157132, new Object[]{statement, Integer.valueOf(index), value});
    }

    @Override
    public Object getDefaultValue() {
        return this.dispatchLocal(421565);
    }

    /**
     * The array is checked with MessageTask.checkNotNull, and an out-of-range index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final boolean flagAt(boolean[] flags, int index) {
        return ((Boolean) dispatchStatic(309922, new Object[]{flags, Integer.valueOf(index)})).booleanValue();
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                boolean[] flags = (boolean[]) args[0];
                int index = (Integer) args[1];
                int seed = Sequence.nextInt();
                MessageTask.checkNotNull(flags, StringDecoder3.decodeString("", (short) (seed ^ 0xffffea70)));
                return Boolean.valueOf(flags[index]);
            default:
                return null;
        }
    }

    private Object dispatchLocal(int selector, Object... args) {
        try {
            String result = null;
            int index = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (index) {
                // value is cast to UUID before binding, so a value of another type throws
                // ClassCastException and nothing is bound.
                case 5470:
                    ((PreparedStatement) args[0]).setObject(((Integer) args[1]).intValue(), (UUID) args[2]);
                    break;
                case 6143: {
                    short base = (short) (Sequence.nextInt() ^ 0xfffffb85);
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        // Each code point is reduced by three times base plus its position.
                        int shift = base + base + base;
                        codePoints[length] = codec.decodeStep(code - (shift + length));
                        length++;
                    }
                    result = new String(codePoints, 0, length);
                    break;
                }
                default:
                    return super.dispatch(index, args);
            }
            return result;
        } catch (Throwable t) {
            // Lets SQLException from setObject reach writeValue's callers unwrapped.
            throw rethrow(t);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchLocal(selector, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the input unchanged and ignores key and step.
     */
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    /**
     * Plain delegation to RandomSeeds.nextInt().
     */
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    /**
     * Returns the input unchanged and ignores key.
     */
    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    // the values boxed and sorted with the comparator, as a list
    @SuppressWarnings("unchecked")
    public static java.util.List sortedAsList(double[] values, java.util.Comparator comparator) {
        // Boxing is needed because Arrays.sort with a Comparator only accepts object arrays.
        Double[] boxed = new Double[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = values[i];
        }
        java.util.Arrays.sort(boxed, comparator);
        // The list is fixed-size and backed by boxed: set works, but add or remove throws
        // UnsupportedOperationException. For example, {3.0, 1.0} with a natural-order comparator
        // gives [1.0, 3.0], and an empty array gives an empty list.
        return java.util.Arrays.asList(boxed);
    }
}
