/*
 * Runs SQL for a JDBC-style statement on an Android SQLite connection. Its typed execute,
 * executeQuery and executeUpdate methods each forward to one instance dispatcher. That dispatcher
 * compiles or queries through the connection's database field, records inserted row ids and update
 * counts in inherited fields, and hands SQLite errors to SqlErrors. A separate static dispatcher
 * holds two sequence helpers: one returns the only element of a short array, and the other returns
 * the first non-null mapping of a character sequence. Ids reduce by a run-time modulus; unmatched
 * instance ids go to the superclass, and unmatched static ids yield null.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.NoSuchElementException;

public class DatabaseStatement extends AbstractStatement {

    /**
     * Same object as the connection given to the superclass, kept with its concrete type so the
     * dispatcher can reach its database field.
     */
    public final SqliteConnection database;


    public DatabaseStatement(SqliteConnection connection) {
        super(connection);
        database = connection;
    }

    public static final short single(short[] values) {
        return (Short) dispatchStatic(468177, new Object[]{values});
    }

    private Object dispatchInstance(int ident, Object... args) {
        // Catches every Throwable and rethrows it through sneakyThrow, so checked exceptions from
        // any case leave the typed methods unwrapped.
        try {
            // ids are reduced by a modulus that is computed at run time
            final int id = ident % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (id) {
                case 853: {
                    String sql = (String) args[0];
                    int resultSetGeneratedKeys = (Integer) args[1];
                    SQLiteStatement statement = null;
                    try {
                        // Each call compiles a fresh statement, and the finally block closes it on
                        // every path, including the early return.
                        statement = database.database.compileStatement(sql);
                        if (resultSetGeneratedKeys == Statement.RETURN_GENERATED_KEYS) {
                            // executeInsert returns the row id of the inserted row, which is
                            // wrapped as the current result set. True then tells the caller a
                            // result is available, while the plain execute path returns false.
                            currentResultSet = new RowIdResult(this, statement.executeInsert());
                            return true;
                        } else {
                            statement.execute();
                        }
                        return false;
                    } catch(android.database.SQLException e) {
                        // If translateSqlException returns instead of throwing, the call reports
                        // false, as if no result set were produced.
                        SqlErrors.translateSqlException(e);
                        return false;
                    } finally {
                        if (statement != null) {
                            statement.close();
                        }
                    }
                }
                case 861: {
                    String sql = (String) args[0];
                    // Only the query case checks that the statement is open before running.
                    ensureOpen();
                    try {
                        // The raw query runs with no bind arguments, so the SQL must carry its
                        // values inline. The cursor is not closed here; it is handed to the
                        // CursorObservable, which is stored and returned.
                        Cursor cursor = database.database.rawQuery(sql, null);
                        generatedKeys = new CursorObservable(this, cursor, true);
                        return generatedKeys;
                    } catch(android.database.SQLException e) {
                        SqlErrors.translateSqlException(e);
                        return null;
                    }
                }
                case 864: {
                    String sql = (String) args[0];
                    int resultSetGeneratedKeys = (Integer) args[1];
                    SQLiteStatement statement = null;
                    try {
                        statement = database.database.compileStatement(sql);
                        if (resultSetGeneratedKeys == Statement.RETURN_GENERATED_KEYS) {
                            currentResultSet = new RowIdResult(this, statement.executeInsert());
                            // When generated keys are requested, the count is set to the constant
                            // RETURN_GENERATED_KEYS rather than to a row count.
                            updateCount = Statement.RETURN_GENERATED_KEYS;
                        } else {
                            // executeUpdateDelete returns the number of rows changed: an UPDATE
                            // touching three rows sets updateCount to 3.
                            updateCount = statement.executeUpdateDelete();
                        }
                    } catch(android.database.SQLException e) {
                        SqlErrors.translateSqlException(e);
                    } finally {
                        if (statement != null) {
                            statement.close();
                        }
                    }
                    // After a translated error that returns normally, this returns whatever
                    // updateCount held before the call.
                    return updateCount;
                }
                default:
                    // Passes the reduced id, not the original, to the superclass dispatcher.
                    return super.invoke(id, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object dispatchStatic(int ident, Object... args) {
        switch (ident % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                short[] values = (short[]) args[0];
                // decodes the parameter name for the null check
                int seed = SaltSource.nextInt();
                short key = (short) (~-19723 & seed | ~seed & ~0x4d0a);
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int point = chars.next();
                    CharCodec codec = CharCodec.forChar(point);
                    int code = codec.toCode(point);
                    short[] table = KeyTable.VALUES;
                    short mask = table[length % table.length];
                    codes[length] = codec.fromCode((mask ^ (key + key + length)) + code);
                    length++;
                }
                // values is checked twice, with two different decoded names, before its length is
                // read.
                MessageTask.checkNotNull(values, new String(codes, 0, length));
                MessageTask.checkNotNull(values, ResourceStrings.decodeText("", (short) (SeedStore.classSeed() ^ 0xffffeca7)));
                // Outcome by length: an empty array throws NoSuchElementException, {7} returns a
                // boxed 7, and {1, 2} throws IllegalArgumentException.
                int count = values.length;
                if (count == 0) {
                    String message = BufferSample.decode("", (short) (IntSource.nextInt() ^ 0xffffc88a));
                    throw new NoSuchElementException(message);
                }
                if (count == 1) {
                    return Boxing.boxShort(values[0]);
                }
                // decodes the message for more than one element
                int messageSeed = RandomSeeds.nextInt3();
                short messageKey = (short) ((messageSeed | 0x3b75) & (~messageSeed | ~15221));
                int[] messageCodes = new int["".length()];
                CodePointIterator messageChars = new CodePointIterator("");
                int messageLength = 0;
                while (messageChars.hasNext()) {
                    int point = messageChars.next();
                    CharCodec codec = CharCodec.forChar(point);
                    int code = codec.toCode(point);
                    messageCodes[messageLength] = codec.fromCode(code - (messageKey + messageKey + messageLength));
                    messageLength++;
                }
                throw new IllegalArgumentException(new String(messageCodes, 0, messageLength));
            }
            case 4: {
                CharSequence sequence = (CharSequence) args[0];
                CharMapper mapper = (CharMapper) args[1];
                // decodes the parameter name for the null check
                int seed = SaltSource.nextInt();
                short keyA = (short) (~-3127 & seed | ~seed & ~0xc36);
                short keyB = (short) (SaltSource.nextInt() ^ 0xffffbb41);
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int point = chars.next();
                    CharCodec codec = CharCodec.forChar(point);
                    codes[length] = codec.fromCode(keyA + length + codec.toCode(point) - keyB);
                    length++;
                }
                MessageTask.checkNotNull(sequence, new String(codes, 0, length));
                int seedC = Sequence.nextInt();
                int seedD = Sequence.nextInt();
                MessageTask.checkNotNull(mapper,
                        StringSanitizer.decrypt("", (short) ((seedC | 0xffff8c35) & (~seedC | ~-29643)),
                        (short) (~-2814 & seedD | ~seedD & ~0xafd)));
                // Maps characters left to right and stops at the first non-null result. For "abc"
                // with a mapper that returns null for 'a' and a value for 'b', the mapper runs
                // twice and 'c' is never visited.
                for (int index = 0; index < sequence.length(); index++) {
                    Object mapped = mapper.map(sequence.charAt(index));
                    if (mapped != null) {
                        return mapped;
                    }
                }
                // decodes the message for no matching element
                short messageKey = (short) (IntSource.nextInt() ^ 0xfffffcf2);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageChars = new CodePointIterator("");
                int messageLength = 0;
                while (messageChars.hasNext()) {
                    int point = messageChars.next();
                    CharCodec codec = CharCodec.forChar(point);
                    messageCodes[messageLength] = codec.fromCode(codec.toCode(point) - (messageLength ^ messageKey));
                    messageLength++;
                }
                throw new NoSuchElementException(new String(messageCodes, 0, messageLength));
            }
            default:
                return null;
        }
    }

    /**
     * Returns the mapper's first non-null value, or throws NoSuchElementException when there is
     * none.
     */
    public static final Object firstNotNullOf(CharSequence sequence, CharMapper mapper) {
        return dispatchStatic(164854, sequence, mapper);
    }

    @Override
    public boolean execute(String sql, int resultSetGeneratedKeys) throws java.sql.SQLException {
        return (Boolean) dispatchInstance(534967, sql, resultSetGeneratedKeys);
    }

    @Override
    public ResultSet executeQuery(String sql) throws java.sql.SQLException {
        return (ResultSet) dispatchInstance(370125, sql);
    }

    @Override
    public int executeUpdate(String sql, int resultSetGeneratedKeys) throws java.sql.SQLException {
        // Unboxes the dispatcher's Integer, which is the updateCount field after the call.
        return (Integer) dispatchInstance(607512, sql, resultSetGeneratedKeys);
    }

    @Override
    public Object invoke(int ident, Object... args) {
        return dispatchInstance(ident, args);
    }

    // rethrows checked exceptions from the dispatcher without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates without
        // wrapping. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
