/*
 * Presents a SQLCipher SQLiteDatabase through java.sql Connection-style methods. Each public
 * method forwards to dispatch with an integer code, and dispatch selects a case by the code's
 * remainder. Transactions are opened lazily when auto-commit is off. The transactionStarted flag
 * records whether this connection began the active transaction. Commit and rollback are refused
 * while auto-commit is on. Statements are created as SqlCipherStatement2 or SqlCipherStatement
 * objects that keep a reference back to this connection.
 */
package app.core;

import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public class DatabaseConnection2 extends BaseDispatcher {
    public final SQLiteDatabase database;

    /**
     * Created once in the constructor with this connection, so getMetaData always returns the same
     * instance.
     */
    public final CipherQueryRunner metaData;

    /**
     * True only between a beginTransaction performed by this object and the next commit. Commit
     * checks it so it never completes a transaction that was opened elsewhere.
     */
    public boolean transactionStarted;

    /**
     * A null database is rejected immediately with IllegalArgumentException. Otherwise the
     * inherited autoCommit flag starts out true.
     */
    public DatabaseConnection2(SQLiteDatabase db) {
        if (db == null) {
            int seedIndex = SeedState.getSeedIndex();
            // (x | 7935) & (~x | ~7935) equals seedIndex ^ 7935.
            short i = (short) ((seedIndex | 7935) & (~seedIndex | ~7935));
            throw new IllegalArgumentException(TextDecoder.decodeText("", i));
        }

        this.database = db;
        this.autoCommit = true;
        this.metaData = new CipherQueryRunner(this);
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable, including a checked
     * SQLException, is rethrown as is without being wrapped or declared.
     */
    private static final <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    /**
     * The catch-all sends every failure through rethrow, so callers see the original exception
     * type. The reduced action, not the raw code, is used both for the switch and for the call to
     * super.
     */
    public Object dispatch(int code, Object... args) {
        try {
            int action = code % (0x7C9F1820 ^ RandomSeeds.nextInt3());
            switch (action) {
                case 1:
                    // A transaction is begun only when auto-commit is off and the database has
                    // none active, so repeated calls do not nest transactions.
                    if (!autoCommit && !database.inTransaction()) {
                        database.beginTransaction();
                        transactionStarted = true;
                    }
                    return null;

                case 2: {
                    String statementSql = (String) args[0];
                    try {
                        // A SQLiteException is handed to SqliteErrors.report rather than being
                        // thrown from here.
                        database.execSQL(statementSql);
                    } catch (SQLiteException e) {
                        SqliteErrors.report(e);
                    }
                    return null;
                }

                case 597:
                    if (!autoCommit) {
                        // The transaction is marked successful and then ended in finally, so
                        // endTransaction runs and the flag clears even if marking fails. That
                        // failure is then rethrown as SQLException.
                        if (database.inTransaction() && transactionStarted) {
                            try {
                                database.setTransactionSuccessful();
                            } catch (IllegalStateException e3) {
                                throw new SQLException(e3);
                            } finally {
                                database.endTransaction();
                                transactionStarted = false;
                            }
                        }
                    } else {
                        // In auto-commit mode there is no transaction to commit, so a SQLException
                        // is built and thrown. 0x592f equals ~-22832, so step is ~(seed ^ 0x592f).
                        short base = (short) (SeedStore.classSeed() ^ 0xffffc836);
                        int seedIndex3 = SeedStore.classSeed();
                        short step = (short) (~-22832 & seedIndex3 | ~seedIndex3 & ~0x592f);
                        int[] messageChars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int i5 = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            CodecBase forCode = CodecBase.forCode(nextChar);
                            int encodeStep = forCode.encodeStep(nextChar);
                            short[] table = JsonMapAccessor.decodeTable;
                            short s = table[i5 % table.length];
                            // The key is 2 * base + i5 * step; it is then combined with the table
                            // entry as i7 ^ s.
                            int i7 = (base & base) + (base | base) + (i5 * step);
                            messageChars[i5] = forCode.decodeStep(((~i7) & s | (~s) & i7) + encodeStep);
                            i5 = (i5 & 1) + (i5 | 1);
                        }
                        throw new SQLException(new String(messageChars, 0, i5));
                    }
                    return null;

                case 702:
                    return new SqlCipherStatement2(this);

                case 703: {
                    int resultSetType = (int) args[0];
                    int resultSetConcurrency = (int) args[1];
                    // Holdability 1 is ResultSet.HOLD_CURSORS_OVER_COMMIT. The call re-enters
                    // dispatch through the three-argument createStatement.
                    return createStatement(resultSetType, resultSetConcurrency, 1);
                }

                case 704: {
                    int resultSetType2 = (int) args[0];
                    int resultSetConcurrency2 = (int) args[1];
                    int resultSetHoldability = (int) args[2];
                    // Only updatable result sets are refused. Any other concurrency yields a plain
                    // SqlCipherStatement2.
                    if (resultSetConcurrency2 == ResultSet.CONCUR_UPDATABLE) {
                        short i = (short) (SeedState.getSeedIndex() ^ 1689);
                        int seedIndex = SeedState.getSeedIndex();
                        short i2 = (short) ((seedIndex | 27054) & (~seedIndex | ~27054));
                        throw new SQLFeatureNotSupportedException(StringComparator.decodeString("", i, i2));
                    }
                    return new SqlCipherStatement2(this);
                }

                case 1748:
                    return metaData;

                case 2852: {
                    boolean open = database.isOpen();
                    // This simplifies to !open, so the value is true exactly when the database is
                    // no longer open. For example, open = false gives (false || true) && (true ||
                    // false), which is true.
                    return (open || 1 != 0) && (!open || 1 == 0);
                }

                case 2919:
                    return database.isReadOnly();

                case 3808: {
                    String sql = (String) args[0];

                    int resultSetType3 = (int) args[1];
                    // The third constructor argument is the caller's second parameter, which
                    // prepareStatement(String, int) names returnGeneratedKeys.
                    return new SqlCipherStatement(this, sql, resultSetType3);
                }

                case 3810: {
                    String sql2 = (String) args[0];
                    int resultSetType4 = (int) args[1];
                    int resultSetConcurrency3 = (int) args[2];
                    int resultSetHoldability2 = (int) args[3];
                    return new SqlCipherStatement(this, sql2, Statement.NO_GENERATED_KEYS);
                }

                case 3812: {
                    String sql4 = (String) args[0];
                    String[] keys = (String[]) args[1];
                    // Naming column keys always maps to RETURN_GENERATED_KEYS, whatever the names
                    // are.
                    return new SqlCipherStatement(this, sql4, Statement.RETURN_GENERATED_KEYS);
                }

                case 4079:
                    // Rollback is refused in auto-commit mode. Otherwise endTransaction runs
                    // without setTransactionSuccessful, and SQLite treats that as a rollback.
                    if (autoCommit) {
                        short i = (short) (SeedGenerator.getSeed() ^ 19404);
                        short i2 = (short) (SeedGenerator.getSeed() ^ 3673);
                        throw new SQLException(UuidTypeHandler.decodeString("", i, i2));
                    }
                    database.endTransaction();
                    return null;

                default:
                    // Any action without a case here is handled by BaseDispatcher.
                    return super.dispatch(action, args);
            }
        } catch (Throwable __fault_exception__) {
            throw rethrow(__fault_exception__);
        }
    }

    /**
     * Each public method below forwards its arguments in declared order to dispatch and casts the
     * result to the declared return type.
     */
    @Override
    public Statement createStatement() throws SQLException {
        return (Statement) dispatch(515034);
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int returnGeneratedKeys) throws SQLException {
        return (PreparedStatement) dispatch(142282, sql, returnGeneratedKeys);
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        return (PreparedStatement) dispatch(280758, sql, resultSetType, resultSetConcurrency, resultSetHoldability);
    }

    @Override
    public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
        return (PreparedStatement) dispatch(181850, sql, columnNames);
    }

    @Override
    public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
        return (Statement) dispatch(211711, resultSetType, resultSetConcurrency);
    }

    @Override
    public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        return (Statement) dispatch(86426, resultSetType, resultSetConcurrency, resultSetHoldability);
    }

    @Override
    public void commit() throws SQLException {
        dispatch(594057);
    }

    @Override
    public DatabaseMetaData getMetaData() throws SQLException {
        return (DatabaseMetaData) dispatch(331448);
    }

    @Override
    public boolean isClosed() throws SQLException {
        // The value comes from the negated database.isOpen() described above.
        return (boolean) dispatch(622688);
    }

    @Override
    public boolean isReadOnly() throws SQLException {
        return (boolean) dispatch(464499);
    }

    @Override
    public void rollback() throws SQLException {
        dispatch(604133);
    }

    /**
     * This is the lazy begin: it has an effect only when auto-commit is off and no transaction is
     * already active.
     */
    @Override
    public void beginTransaction() {
        dispatch(118693);
    }

    @Override
    public void execSql(String sql) throws SQLException {
        dispatch(606650, sql);
    }
}
