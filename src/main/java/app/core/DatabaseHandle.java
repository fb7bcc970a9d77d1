/*
 * Pairs an SQLCipher database with a CipherQueryRunner and closes the database when the handle is
 * closed. Two static helpers split a long into a LongPair and turn a Comparable array into a List
 * through SortTask2.sorted. Instance calls and static calls each go through their own switch,
 * which picks the case from the id modulo a value mixed with RandomSeeds.nextInt3().
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class DatabaseHandle implements Closeable {
    public final SQLiteDatabase database;
    public final CipherQueryRunner runner;

    public static final RandomSource2 fromLong(long value) {
        return (RandomSource2) dispatch(237386, Long.valueOf(value));
    }

    public static final List sortedList(Comparable[] comparables) {
        return (List) dispatch(237387, new Object[]{comparables});
    }

    public DatabaseHandle(CipherQueryRunner cipherQueryRunner, SQLiteDatabase database) {
        this.runner = cipherQueryRunner;
        this.database = database;
    }

    @Override
    public void close() throws IOException {
        dispatchClose(330287);
    }

    private Object dispatchClose(int id, Object... args) {
        // Only the matching case closes the database; any other id returns null with no effect.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 587:
                this.database.close();
                break;
            default:
                break;
        }
        return null;
    }

    public static Object dispatch(int id, Object... args) {
        Object obj = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // For 0x0000000500000007 the pair is (7, 5); the arithmetic shift keeps the sign,
                // so -1L gives (-1, -1).
                long longValue = ((Long) args[0]).longValue();
                // low 32 bits first, high 32 bits second
                obj = (RandomSource2) new LongPair((int) longValue, (int) (longValue >> 32));
                break;
            case 3:
                Comparable[] comparableArr = (Comparable[]) args[0];
                int seed = SeedGenerator.getSeed();
                // The array is passed to CheckpointHandleTest.POINTColSet before it is sorted.
                CheckpointHandleTest.POINTColSet(comparableArr, Pair4.decodeString("", (short) ((seed | 0x13ea) & (~seed | ~5098))));
                obj = ListFactory2.fromList(SortTask2.sorted(comparableArr));
                break;
        }
        return obj;
    }

    public Object invoke(int id, Object... args) {
        return dispatchClose(id, args);
    }
}
