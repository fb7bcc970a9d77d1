/*
 * A JDBC-style statement that runs SQL through the SQLCipher database held by DatabaseConnection2.
 * execute, executeUpdate and executeQuery each pass an id to dispatchSql. dispatchSql compiles or
 * queries on database.database and stores results in the generatedKeys, updateCount and
 * currentResultSet fields that the statement keeps. Ids whose remainder matches no local case go
 * up to the superclass dispatcher. Separate static helpers route through runQuery: a running fold
 * over an int array, a map from each character to an extracted value, and filling a caller's map
 * from per-character key/value pairs.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteStatement;

public class SqlCipherStatement2 extends AbstractStatement {

    /**
     * The same connection is also passed to the superclass; its database field is the SQLCipher
     * handle used for every compile and query.
     */
    public final DatabaseConnection2 database;

    private Object dispatchSql(int i, Object... objArr) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (i2 == 853) {
            String str = (String) objArr[0];
            int intValue = ((Integer) objArr[1]).intValue();
            SQLiteStatement compileStatement = null;
            // true only when a row was inserted
            boolean z = false;
            try {
                try {
                    compileStatement = database.database.compileStatement(str);
                    // A value of 1 matches JDBC's RETURN_GENERATED_KEYS. In that case the new row
                    // id is kept as generatedKeys, and the call returns true.
                    if (intValue == 1) {
                        generatedKeys = new RowIdResult(this, compileStatement.executeInsert());
                        z = true;
                    } else {
                        compileStatement.execute();
                    }
                } catch (SQLiteException e) {
                    // A SQLiteException is handed to ListColumnType.report instead of escaping
                    // directly. If report returns, the method closes the statement and returns
                    // false.
                    ListColumnType.report(e);
                }
            } catch (Throwable th) {
                // Closes the compiled statement on any throwable raised outside the inner
                // SQLiteException catch, then rethrows it unchanged.
                if (compileStatement != null) {
                    compileStatement.close();
                }
                throw th;
            }
            // Normal path: the statement is closed once here, because the outer catch only runs
            // when something was thrown.
            if (compileStatement != null) {
                compileStatement.close();
            }
            return Boolean.valueOf(z);
        } else if (i2 == 861) {
            String str2 = (String) objArr[0];
            try {
                // The selection arguments are null, so the SQL must carry its own values. The
                // cursor is wrapped and stored as currentResultSet before being returned.
                return currentResultSet = new CursorObservable(this, database.database.rawQuery(str2, null), true);
            } catch (SQLiteException e2) {
                ListColumnType.report(e2);
                return null;
            }
        } else if (i2 != 864) {
            // Passes the already reduced remainder i2, not the raw id, to the superclass
            // dispatcher.
            return super.dispatch(i2, objArr);
        } else {
            String str3 = (String) objArr[0];
            int intValue2 = ((Integer) objArr[1]).intValue();
            SQLiteStatement compileStatement = null;
            int result = 0;
            try {
                try {
                    compileStatement = database.database.compileStatement(str3);
                    if (intValue2 == 1) {
                        generatedKeys = new RowIdResult(this, compileStatement.executeInsert());
                        result = 1;
                    } else {
                        // executeUpdateDelete returns the number of affected rows, which becomes
                        // both the result and updateCount. An insert reports 1 and leaves
                        // updateCount as it was.
                        result = compileStatement.executeUpdateDelete();
                        updateCount = result;
                    }
                } catch (SQLiteException e3) {
                    ListColumnType.report(e3);
                }
            } catch (Throwable th2) {
                if (compileStatement != null) {
                    compileStatement.close();
                }
                throw th2;
            }
            if (compileStatement != null) {
                compileStatement.close();
            }
            // Stays 0 when a SQLiteException was reported and the method returned normally.
            return Integer.valueOf(result);
        }
    }

    public static Object runQuery(int code, Object... objArr) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                int[] values = (int[]) objArr[0];
                Object accumulator = objArr[1];
                Folder folder = (Folder) objArr[2];
                short seed = (short) (IntProvider.nextInt() ^ 0xfffff0ba);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes[count] = codec.fromCode((count ^ seed) + codec.toCode(codePoint));
                    count++;
                }
                ParameterChecks.checkNotNull(values, new String(codes, 0, count));
                int random = MersenneTwisterRandom.randomInt();
                short seed2 = (short) (random ^ 0xffff82b0);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextChar();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes2[count2] = codec.fromCode(codec.toCode(codePoint) - (seed2 + seed2 + seed2 + count2));
                    count2++;
                }
                ParameterChecks.checkNotNull(folder, new String(codes2, 0, count2));
                // With no values, the result is a one-element list holding just the starting
                // accumulator.
                if (IntArrays.isEmpty(values)) {
                    return ListFactory.singleton(accumulator);
                }
                // The list holds the start value plus one entry per element, so its size is
                // values.length + 1.
                ArrayList arrayList = new ArrayList(values.length + 1);
                arrayList.add(accumulator);
                int length = values.length;
                // The step (i & 1) + (i | 1) equals i + 1. For i = 2 it is 0 + 3 = 3, and for i =
                // 3 it is 1 + 3 = 4.
                for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                    // Each element is transformed by Counter.bits and Counter.wrap before folding.
                    // For values {5, 7} the list is [init, fold(0, init, w5), fold(1, that, w7)].
                    accumulator = folder.fold(i, accumulator, Counter.wrap(Counter.bits(values[i])));
                    arrayList.add(accumulator);
                }
                return arrayList;
            }
            case 4: {
                CharSequence charSequence2 = (CharSequence) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                ParameterChecks.checkNotNull(charSequence2, BooleanSingleWrapper.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa456)));
                short seed = (short) (SeedStore.classSeed() ^ 0xffffba21);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes[count] = codec.fromCode(seed + seed + seed + count + codec.toCode(codePoint));
                    count++;
                }
                ParameterChecks.checkNotNull(keyExtractor, new String(codes, 0, count));
                int length = charSequence2.length();
                // The size hint is capped at 128 characters and floored at 16. For example, a
                // 300-character input asks capacityFor(128), and any result below 16 becomes 16.
                int capacity = ForwardingSingleObserver.capacityFor(length > 128 ? 128 : length);
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (int i2 = 0; i2 < charSequence2.length(); i2++) {
                    char charAt = charSequence2.charAt(i2);
                    // LinkedHashMap keeps first-seen order. A repeated character keeps its first
                    // position but takes the extractor's latest value.
                    linkedHashMap.put(Character.valueOf(charAt), keyExtractor.extractKey(Character.valueOf(charAt)));
                }
                return linkedHashMap;
            }
            case 5: {
                CharSequence charSequence3 = (CharSequence) objArr[0];
                Map map = (Map) objArr[1];
                KeyExtractor keyExtractor2 = (KeyExtractor) objArr[2];
                int random = RandomSource.nextInt2();
                short seed = (short) (random ^ 0xffff85ab);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[count % keys.length];
                    codes[count] = codec.fromCode((key ^ (seed + seed + count)) + codec.toCode(codePoint));
                    count++;
                }
                ParameterChecks.checkNotNull(charSequence3, new String(codes, 0, count));
                int random2 = SeedGenerator.getSeed();
                short seed2 = (short) (random2 ^ 0x7606);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextChar();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes2[count2] = codec.fromCode(codec.toCode(codePoint) - (seed2 + count2));
                    count2++;
                }
                ParameterChecks.checkNotNull(map, new String(codes2, 0, count2));
                int random3 = IntProvider.nextInt();
                short seed3 = (short) (random3 ^ 0xfffff9e9);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasMore()) {
                    int codePoint = reader3.nextChar();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes3[count3] = codec.fromCode(codec.toCode(codePoint) - (seed3 + seed3 + count3));
                    count3++;
                }
                ParameterChecks.checkNotNull(keyExtractor2, new String(codes3, 0, count3));
                for (int i3 = 0; i3 < charSequence3.length(); i3++) {
                    // The extractor must return a Pair3, or a ClassCastException is thrown. Pairs
                    // with an equal key overwrite earlier entries in the caller's map.
                    Pair3 pair3 = (Pair3) keyExtractor2.extractKey(Character.valueOf(charSequence3.charAt(i3)));
                    map.put(pair3.key, pair3.value);
                }
                // The caller's own map is filled and returned, not a copy.
                return map;
            }
            default:
                return null;
        }
    }

    /**
     * Returns the list built by runQuery: the start value followed by every intermediate
     * accumulator.
     */
    public static final List foldList(int[] values, Object initial, Folder folder) {
        return (List) runQuery(375861, values, initial, folder);
    }

    public static final Map mapChars(CharSequence charSequence, KeyExtractor keyExtractor) {
        return (Map) runQuery(92320, charSequence, keyExtractor);
    }

    /**
     * The map argument is modified in place and returned.
     */
    public static final Map fillMap(CharSequence i, Map map, KeyExtractor keyExtractor) {
        return (Map) runQuery(283547, i, map, keyExtractor);
    }

    public SqlCipherStatement2(DatabaseConnection2 databaseConnection2) {
        super(databaseConnection2);
        this.database = databaseConnection2;
    }

    @Override
    public boolean execute(String str, int i) throws SQLException {
        return ((Boolean) dispatchSql(370117, str, Integer.valueOf(i))).booleanValue();
    }

    @Override
    public int executeUpdate(String str, int i) throws SQLException {
        return ((Integer) dispatchSql(53616, str, Integer.valueOf(i))).intValue();
    }

    @Override
    public ResultSet executeQuery(String str) throws SQLException {
        return (ResultSet) dispatchSql(396501, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchSql(i, objArr);
    }
}
