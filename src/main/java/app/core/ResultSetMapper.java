/*
 * Maps JDBC result rows into ParameterMap objects, reading each labelled column through the value
 * adapter that the resolver supplies. Static helpers turn a boolean array into an Iterable and
 * convert a transfer status byte plus its record and parameters into a snapshot object. Each
 * snapshot type has a long-based and an int-based variant, and record.longValues chooses between
 * them. The public wrappers and the instance dispatch all route through tag switches.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Set;

public class ResultSetMapper implements RowMapper {
    public final AppComponent resolver;

    public ResultSetMapper(AppComponent resolver) {
        // The resolver is passed through ValueBinder2.checkNotNull at construction, and mapRow
        // asks it for a fresh adapter on every row.
        this.resolver = ValueBinder2.checkNotNull(resolver);
    }

    // maps a dispatch key onto the matching static handler
    public static Object staticDispatch(int tag, Object... args) {
        // The tag is reduced modulo a divisor derived at run time from RandomSeeds.nextInt3(), so
        // the case that a public wrapper's tag reaches depends on that divisor.
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    boolean[] values = (boolean[]) args[0];
                    int seed = CipherSeeds.next();
                    // The array goes through NullChecks.checkParameter before its length is read.
                    NullChecks.checkParameter(values,
                            StringUnscrambler.unscramble("", (short) ~(seed ^ 0x3bad),
                            (short) (CipherSeeds.next() ^ 0xffffe615)));
                    // An empty array returns the shared EmptyItems.INSTANCE; for example, new
                    // boolean[0] gives that singleton, while {true, false} is wrapped in a new
                    // BooleanArrayIterable.
                    return values.length == 0 ? (List) EmptyItems.INSTANCE : (Iterable) new BooleanArrayIterable(values);
                }
            case 3:
                {
                    byte status = (Byte) args[0];
                    TransferRecord record = (TransferRecord) args[1];
                    TransferParams params = (TransferParams) args[2];
                    // Every snapshot built below carries this id.
                    int id = record.getId();
                    switch (status) {
                        // Status -4 never produces a snapshot; it always throws
                        // IllegalStateException with the id formatted into the message.
                        case -4:
                            {
                                Object[] formatArgs = {id};
                                int seed = ErrorSeeds.next();
                                short shift = (short) ~(seed ^ 0x8db);
                                short offset = (short) (ErrorSeeds.next() ^ 0xffff814d);
                                // decode the message pattern
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasMore()) {
                                    int code = reader.next();
                                    CharCodec codec = CharCodec.forCode(code);
                                    int value = codec.toValue(code) - (shift + count);
                                    codes[count] = codec.fromValue(value + offset);
                                    count++;
                                }
                                String message = String.format(new String(codes, 0, count), formatArgs);
                                throw new IllegalStateException(message);
                            }
                        case -3:
                            // The long variant keeps total as a long; otherwise (int) keeps only
                            // its low 32 bits, so 3000000000L becomes -1294967296.
                            if (record.longValues) {
                                return new ParcelableStatus(id, false, record.total);
                            }
                            return new ParcelableState(id, false, (int) record.total);
                        case -1:
                            if (record.longValues) {
                                // The error snapshot carries the bytes transferred so far and the
                                // exception stored in params.
                                return new ErrorRecord(id, record.soFar.get(), params.exception);
                            }
                            return new ErrorResult(id, (int) record.soFar.get(), params.exception);
                        case 1:
                            if (record.longValues) {
                                // The progress snapshot carries both soFar and total.
                                return new TimeRange(id, record.soFar.get(), record.total);
                            }
                            return new ParcelValue(id, (int) record.soFar.get(), (int) record.total);
                        case 2:
                            {
                                // The name is passed only when record.hasName is set; otherwise
                                // the snapshot gets null.
                                String name = record.hasName ? record.name : null;
                                if (record.longValues) {
                                    return new ParcelableRecord(id, params.resumed, record.total, record.tag, name);
                                }
                                return new ParcelableFile(id, params.resumed, (int) record.total, record.tag, name);
                            }
                        case 3:
                            if (record.longValues) {
                                // This status reports only the amount transferred so far.
                                return new LongParcelable(id, record.soFar.get());
                            }
                            return new ParcelableInt(id, (int) record.soFar.get());
                        case 5:
                            if (record.longValues) {
                                // The retry snapshot also carries params.attempt alongside the
                                // exception.
                                return new TimedEvent(id, record.soFar.get(), params.exception, params.attempt);
                            }
                            return new CodedException(id, (int) record.soFar.get(), params.exception, params.attempt);
                        case 6:
                            // Status 6 needs nothing but the id.
                            return new ParcelableByteValue(id);
                        default:
                            {
                                Object[] formatArgs = {record, status};
                                String pattern = TextUnmasker.unmask("",
                                        (short) (FormatSeeds.next() ^ 0x3858),
                                        (short) (FormatSeeds.next() ^ 0xc33));
                                String message = String.format(pattern, formatArgs);
                                // The log receives the unformatted pattern with the record and
                                // status as separate arguments, tagged with SnapshotMaker.class.
                                DebugLog.log(SnapshotMaker.class, pattern, record, status);
                                IllegalStateException error;
                                // When params holds an exception, it becomes the cause, so the
                                // original failure stays in the chain.
                                if (params.exception != null) {
                                    error = new IllegalStateException(message, params.exception);
                                } else {
                                    error = new IllegalStateException(message);
                                }
                                if (record.longValues) {
                                    return new ErrorRecord(id, record.soFar.get(), error);
                                }
                                return new ErrorResult(id, (int) record.soFar.get(), error);
                            }
                    }
                }
            // Every inner status branch returns or throws, so control reaches this default only
            // for outer tags that match no case.
            default:
                return null;
        }
    }

    public static final Iterable asIterable(boolean[] values) {
        // The array is wrapped in an explicit Object[] so the varargs call passes it as one
        // argument.
        return (Iterable) staticDispatch(257168, new Object[]{values});
    }

    public static ParcelableRecord2 snapshotOf(byte status, TransferRecord record, TransferParams params) {
        return (ParcelableRecord2) staticDispatch(224199, status, record, params);
    }

    @Override
    public Object mapRow(ResultSet rs, Set resultLabels) throws SQLException {
        // The map is presized to the label count, which also fixes how many columns are read.
        Object resultObject = new ParameterMap(resultLabels.size());
        // JDBC columns are numbered from 1, while map positions start at 0; the first label is
        // read from column 1 and stored at position 0.
        int colCount = 1;
        JdbcTypeAdapter fieldMapController = resolver.getRowMapper();
        // Column numbers follow the set's iteration order, so that order must match the order of
        // columns in the query.
        for (ValueHolder6 label : (Set<ValueHolder6>) resultLabels) {
            ((ParameterMap)resultObject).put(colCount - 1, label, fieldMapController.getValue(label, rs, colCount));
            colCount++;
        }
        return resultObject;
    }

    // maps a dispatch key onto this class's handler
    @Override
    public Object dispatch(int tag, Object... args) {
        try {
            // The tag is reduced by the same runtime modulus; an unmatched tag returns null
            // without reading the row.
            switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 5692:
                    return mapRow((ResultSet) args[0], (Set) args[1]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked SQLException from mapRow, is rethrown unchanged
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown as is, and the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
