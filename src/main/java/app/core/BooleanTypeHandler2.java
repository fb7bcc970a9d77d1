/*
 * Reads and writes Boolean columns through JDBC, using getBoolean on a column index for reads and
 * setBoolean on a parameter index for binds. Codes whose remainder matches no local case go to
 * RowMapper3's dispatcher. The default value is the EventKind.NULL constant, and getDefault hands
 * out the shared ArrayDispatcher instance. A static helper copies into a collection each short
 * from an array that a predicate accepts, given the element and its position.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

public class BooleanTypeHandler2 extends RowMapper3<Boolean> implements BooleanRowMapper {


    public BooleanTypeHandler2(Class<Boolean> cls) {
        super(cls, 16);
    }

    // Selects the instance operation from the call code.
    private Object dispatchLocal(int code, Object... args) {
        // Every Throwable, SQLException included, leaves through sneakyThrow unchanged, so checked
        // JDBC errors reach callers of readValue3, mapRow and bind without being wrapped.
        try {
            Object result = null;
            int selector = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (selector) {
                case 1:
                    // Per JDBC, getBoolean yields false for SQL NULL, so a null column cannot be
                    // told apart from false here.
                    result = ((ResultSet) args[0]).getBoolean(((Integer) args[1]).intValue());
                    break;
                case 2:
                    result = EventKind.NULL;
                    break;
                case 5297:
                    result = ((ResultSet) args[0]).getBoolean(((Integer) args[1]).intValue());
                    break;
                case 5442:
                    ((PreparedStatement) args[0]).setBoolean((Integer) args[1], (Boolean) args[2]);
                    break;
                case 6143:
                    result = this.createResult();
                    break;
                default:
                    // Passes the already reduced selector to the parent dispatcher, not the
                    // original code.
                    return super.dispatch(selector, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ThrowingFunction3 getDefault() {
        return (ThrowingFunction3) dispatchStatic(646218);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchLocal(code, args);
    }

    // Selects the static operation from the call code.
    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6:
                result = ArrayDispatcher.instance;
                break;
            case 7: {
                short[] values = (short[]) args[0];
                Collection target = (Collection) args[1];
                // The target collection is filled in place and returned as the result.
                result = target;
                Combiner predicate = (Combiner) args[2];
                MessageTask.checkNotNull(values,
                        IntRangeIterator.decrypt("", (short) (Sequence.nextInt() ^ 0xfffff4c5),
                        (short) (Sequence.nextInt() ^ 0xfffff043)));
                int seed1 = SeedSource.nextInt2();
                short key1 = (short) (~-30624 & seed1 | ~seed1 & ~0x779f);
                int seed2 = SeedSource.nextInt2();
                short key2 = (short) (~-25640 & seed2 | ~seed2 & ~0x6427);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int value = codec.encodeStep(next);
                    short[] table = JsonMapAccessor.decodeTable;
                    // The mask cycles through decodeTable by position and wraps around with the
                    // modulus.
                    short mask = table[length % table.length];
                    int scaled = length * key2;
                    // Equals scaled + key1, since (a & b) + (a | b) is a + b.
                    int shifted = (scaled & key1) + (scaled | key1);
                    // The bracketed term is shifted XOR mask, and it is subtracted from each
                    // char's code.
                    decoded[length] = codec.decodeStep(value - (~shifted & mask | ~mask & shifted));
                    length++;
                }
                MessageTask.checkNotNull(result, new String(decoded, 0, length));
                int seed3 = IntSource.nextValue();
                MessageTask.checkNotNull(predicate, IndexSource.decodeString("", (short) (~-10630 & seed3 | ~seed3 & ~0x2985)));
                int index = 0;
                // Each element is tested with its zero-based position: for values {4, 9, 4} the
                // predicate sees (0, 4), (1, 9) and (2, 4), and each accepted occurrence is added.
                for (short element : values) {
                    int step = 1;
                    int nextIndex = index;
                    // nextIndex becomes index + 1 by carry propagation before the test, and index
                    // takes that value only after the element is handled.
                    while (step != 0) {
                        int partial = nextIndex ^ step;
                        step = (nextIndex & step) << 1;
                        nextIndex = partial;
                    }
                    // The predicate's result is unboxed, so it must return a non-null Boolean.
                    if ((Boolean) predicate.combine(index, element)) {
                        target.add(element);
                    }
                    index = nextIndex;
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final Collection fillFiltered(short[] values, Collection target, Combiner predicate) {
        return ((Collection) BooleanTypeHandler2.dispatchStatic(112105, values, target, predicate));
    }

    @Override
    public EventKind createResult() {
        return ((EventKind) this.dispatchLocal(375860));
    }

    @Override
    public Object getDefaultValue() {
        return this.dispatchLocal(480911);
    }

    @Override
    public Boolean readValue3(ResultSet resultSet, int column) throws SQLException {
        return (Boolean) this.dispatchLocal(487957, resultSet, column);
    }

    @Override
    public boolean mapRow(ResultSet resultSet, int column) throws SQLException {
        return (Boolean) this.dispatchLocal(91019, resultSet, column);
    }

    @Override
    public void bind(PreparedStatement statement, int index, boolean value) throws SQLException {
        this.dispatchLocal(302172, statement, index, value);
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown from a method that does not declare
     * it, and the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
