/*
 * Runs raw SQL on a SQLCipher database when applied as a Transformer5. It also exposes two static
 * helpers: one whose branch throws UnsupportedOperationException, and one that passes a range of a
 * long array through ArrayOps.rotateRange and then SignatureService.sortRange. Each routes through
 * an id-keyed switch that returns null for ids with no matching case.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public class SqliteQueryHelper implements Transformer5 {
    public static long token = 3256684027868224024L;
    public final QueryCache cache;
    public final SQLiteDatabase database;

    public SqliteQueryHelper(QueryCache queryCache, SQLiteDatabase sQLiteDatabase) {
        this.cache = queryCache;
        this.database = sQLiteDatabase;
    }

    public static final void unsupported(Object obj) {
        dispatchStatic(448394, obj);
    }

    public static final void mixRange(long[] data, int i, int i2) {
        dispatchStatic(547305, data, Integer.valueOf(i), Integer.valueOf(i2));
    }

    // Selects the operation from the encoded id.
    private Object queryRaw(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457: {
                String sql = (String) objArr[0];
                // Selection arguments are null, so any values must already be inline in the sql
                // string. The returned Cursor belongs to the caller, who must close it.
                return this.database.rawQuery(sql, null);
            }
            default:
                return null;
        }
    }

    // Selects the operation from the encoded id.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object obj = objArr[0];
                int i1;
                // The exception message is built at run time by TextDecoder from two KeyProvider
                // values.
                throw new UnsupportedOperationException(TextDecoder.decode("",
                        (short) (KeyProvider.get() ^ 0xfffff2f9),
                        (short) (~-5141 & (i1 = KeyProvider.get()) | ~i1 & ~0x1414)));
            }
            case 3: {
                long[] data = (long[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int intValue2 = ((Integer) objArr[2]).intValue();
                // The same bounds go unchanged to both calls, with rotation before sorting.
                ArrayOps.rotateRange(data, intValue, intValue2);
                SignatureService.sortRange(data, intValue, intValue2);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object obj) {
        // obj is passed uncast, and the branch casts it to String. A non-String argument therefore
        // fails with ClassCastException.
        return queryRaw(26833, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return queryRaw(i, objArr);
    }
}
