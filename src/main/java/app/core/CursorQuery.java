/*
 * Runs raw SQL through a requery SQLiteDatabase opened at a path returned by
 * CipherUtils.decryptString, then passes the wrapped cursor to a caller-supplied transformer. It
 * also offers two static helpers: a long conversion through ValueConverter and copying a float
 * array into a collection. Calls go through seed-modulo switches, and codes this class does not
 * handle fall through to the parent's dispatch.
 */
package app.core;

import android.database.Cursor;
import android.database.SQLException;

import io.requery.android.database.sqlite.SQLiteDatabase;

import java.util.Collection;

public class CursorQuery extends SqliteMetaData {
    @Override
    public <R> R query(Transformer5<Cursor, R> transformer,
                        String query) throws java.sql.SQLException {
        return (R) dispatchQuery(158258, transformer, query);
    }

    public CursorQuery(BaseDispatcher dispatcher) {
        super(dispatcher);
    }
    private Object dispatchQuery(int _ignoredOpCode,
                                 Object... _ignoredOpArgs) {
        try {
            Object _ignoredOpRet = null;
            // Computed once so the reduced code, not the raw one, goes to super.dispatch in the
            // default branch.
            int opCode = _ignoredOpCode %
                    (0x7c9f1820 ^ DispatchSeed.value());
            switch (opCode) {
                case 2:
                    final Transformer5 transformer =
                            ((Transformer5) _ignoredOpArgs[0]);
                    final String query = ((String) _ignoredOpArgs[1]);
                    
                    String path = CipherUtils
                            .decryptString("",
                                    (short) (SeedStore.classSeed() ^ 0xffffbbc0));
                    try {
                        // Creates the database if none exists and runs the query with no selection
                        // arguments; the cursor and database are passed to wrapCursor together
                        // before the transformer sees them.
                        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(path, null);
                        _ignoredOpRet = transformer.apply(wrapCursor(database,
                                database.rawQuery(query, null)
                        ));
                    } catch (SQLException e) {
                        // Android's unchecked SQLException becomes the checked
                        // java.sql.SQLException that query declares.
                        throw new java.sql.SQLException(e);
                    }
                    break;
                default:
                    _ignoredOpRet = super.dispatch(opCode,
                            _ignoredOpArgs);
                    break;
            }
            return _ignoredOpRet;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns ValueConverter.convert of the value with ConversionUnit.DEFAULT, unboxed.
     */
    public static final long convertLong(long value) {
        return (Long) dispatchStatic(435211, value);
    }

    /**
     * Returns the same collection after appending every float in array order, each boxed as a
     * Float.
     */
    public static final Collection addFloats(float[] values, Collection collection) {
        return (Collection) dispatchStatic(263768, values, collection);
    }

    public static Object dispatchStatic(int _ignoredOpCode,
                                        Object... _ignoredOpArgs) {
        Object _ignoredOpRet = null;
        switch (_ignoredOpCode %
                (0x7c9f1820 ^ DispatchSeed.value())) {
            case 7:
                _ignoredOpRet = ValueConverter.convert((Long) _ignoredOpArgs[0],
                        ConversionUnit.DEFAULT);
                break;
            case 8: {
                final float[] values = ((float[]) _ignoredOpArgs[0]);
                final Collection collection = ((Collection) _ignoredOpArgs[1]);
                _ignoredOpRet = collection;
                // Decode the message for the values check
                short key = (short) (SeedStore.classSeed() ^ 0xffffca53);
                short offset = (short) (SeedStore.classSeed() ^ 0xfffffdaf);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int decodedLength = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    decoded[decodedLength] = mapper.fromValue(
                            mapper.toValue(codePoint) - (key + decodedLength) - offset);
                    decodedLength++;
                }
                // Both arguments are null-checked before anything is added, so a null causes no
                // partial change.
                MessageTask.checkNotNull(values, new String(decoded, 0, decodedLength));
                MessageTask.checkNotNull(collection,
                        TextDecoder.decode("",
                                (short) (SeedState.getSeedIndex() ^ 0x2399)));
                int length = values.length;
                for (int index = 0; index < length; index++) {
                    collection.add(values[index]);
                }
            }
            break;
        }
        return _ignoredOpRet;
    }

    @Override
    public Object dispatch(int _ignoredOpCode, Object... _ignoredOpArgs) {
        return dispatchQuery(_ignoredOpCode, _ignoredOpArgs);
    }

    /**
     * The cast to T is erased, so any Throwable escapes without a throws clause; the
     * RuntimeException return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
