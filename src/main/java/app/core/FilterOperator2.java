/*
 * Adapts a Publisher by subscribing each incoming Subscriber2 to the source through a
 * TakeWhileSubscriber2 that carries the stored predicate. It also holds two static helpers: one
 * rethrows an Android SQLite exception as a java.sql exception, and one returns the first element
 * of a boolean array. Every entry point passes an integer code to a dispatch method that switches
 * on that code modulo a value mixed from RandomSeeds.nextInt3().
 */
package app.core;

import android.database.SQLException;
import android.database.sqlite.SQLiteAccessPermException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabaseCorruptException;

import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.SQLNonTransientException;
import java.util.NoSuchElementException;

public final class FilterOperator2<T> extends SourceWrapper2<T, T> {
    public final Predicate<? super T> predicate;

    public FilterOperator2(Publisher<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    public static void translateSqlException(SQLException sQLException) throws java.sql.SQLException {
        dispatchStatic(39829, sQLException);
    }

    /**
     * The case reached depends on both the code and RandomSeeds.nextInt3(); a remainder matching
     * neither case returns null.
     */
    public static Object dispatchStatic(int i, Object... objArr) throws java.sql.SQLException {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                // Checks run from most to least specific: a constraint failure becomes
                // SQLIntegrityConstraintViolationException; open, corruption and permission
                // failures become SQLNonTransientException; anything else becomes a plain
                // java.sql.SQLException. Each keeps the original as its cause, and this case
                // always throws.
                SQLException sQLException = (SQLException) objArr[0];
                if (sQLException instanceof SQLiteConstraintException) {
                    throw new SQLIntegrityConstraintViolationException(sQLException);
                }
                if ((sQLException instanceof SQLiteCantOpenDatabaseException) || (sQLException instanceof SQLiteDatabaseCorruptException) || (sQLException instanceof SQLiteAccessPermException)) {
                    throw new SQLNonTransientException(sQLException);
                }
                throw new java.sql.SQLException(sQLException);
            case 266:
                // The array must be non-null. A non-empty array yields its element at index 0,
                // boxed to Boolean, so {true, false} gives true, while an empty array reaches the
                // NoSuchElementException below.
                boolean[] zArr = (boolean[]) objArr[0];
                // The argument name for the null check is decoded code point by code point.
                short nameShift = (short) (RandomSource.nextInt2() ^ -10985);
                int[] argumentName = new int["".length()];
                CodePointIterator nameReader = new CodePointIterator("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    argumentName[nameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (nameShift + nameLength));
                    nameLength++;
                }
                MessageTask.checkNotNull(zArr, new String(argumentName, 0, nameLength));
                if (!(zArr.length == 0)) {
                    return zArr[0];
                }
                short messageSeed = (short) (SeedGenerator.getSeed() ^ 14630);
                int[] message = new int["".length()];
                CodePointIterator messageReader = new CodePointIterator("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int messageShift = messageSeed + messageSeed;
                    message[messageLength] = mapper.fromIndex(index - (messageShift + messageLength));
                    messageLength++;
                }
                String decode = new String(message, 0, messageLength);
                throw new NoSuchElementException(decode);
        }
        return null;
    }

    private Object subscribeInternal(int i, Object... objArr) {

            // In the default branch the parent's dispatch receives this reduced selector, not the
            // raw code.
            int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (selector) {
                case 181:
                    Subscriber2 subscriber = (Subscriber2) objArr[0];
                    // Each subscription builds a fresh TakeWhileSubscriber2 around the caller's
                    // subscriber and the shared predicate, so this operator keeps no
                    // per-subscriber state.
                    this.source.subscribe(new TakeWhileSubscriber2<>(subscriber, this.predicate));
                    return null;
                default:
                    return super.dispatch(selector, objArr);
            }

        }


    /**
     * Unboxes whatever dispatchStatic returns, so the code must select a case that returns a
     * Boolean.
     */
    public static final boolean firstValue(boolean[] zArr)
            throws java.sql.SQLException {
        return (Boolean) dispatchStatic(560756, new Object[]{zArr});
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        subscribeInternal(580453, subscriber);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return subscribeInternal(i, objArr);
    }


}
