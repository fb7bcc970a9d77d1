/*
 * Provides a single shared SQLite-backed store of PdfSettings records with three queries: a
 * capped, fully ordered list, a capped list that leaves out rotation 2, and a count of rows with
 * rotation 1. getInstance creates the one instance lazily, using double-checked locking on a
 * volatile field. The query methods send fixed opcodes through dispatchQuery, whose reduced
 * remainder picks a case or else falls through to SqliteDatabaseManager.dispatchCall.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public final class AppDatabase extends SqliteDatabaseManager {
    public static final int DATABASE_VERSION = 2;
    public static volatile AppDatabase instance;
    public static String dbName = StringDecoder3.decodeText("", (short) (SeedState.getSeedIndex() ^ 0xfffff7bd));

    public AppDatabase(@NonNull Context context) {
        super(context, Defaults2.DEFAULT_CODEC, dbName, DATABASE_VERSION);
    }

    public static AppDatabase getInstance(@NonNull Context context) {
        return (AppDatabase) dispatchInstance(580286, context);
    }

    @NonNull
    public List<PdfSettings> getRecentItems(int limit) {
        return (List) dispatchQuery(151665, limit);
    }

    @NonNull
    public List<PdfSettings> getPendingItems(int count) {
        return (List) dispatchQuery(619838, count);
    }

    public long countItems() {
        return (Long) dispatchQuery(415423);
    }

    private Object dispatchQuery(int _opcode, Object... _args) {
        int op = _opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 1: {
                // Counts rows whose rotation equals 1 and widens the count to long, so the boxed
                // result is a Long for the caller's unboxing.
                return (long) recordCache.queryTable(PdfSettings.class).filterBy(PdfSettings.rotation.equalTo(1)).get().count();
            }
            case 3: {
                int limit = (Integer) _args[0];
                // Rows with rotation 2 are left out. The rest are sorted by pageIndex, then
                // pageCount, both ascending, and at most limit rows are returned.
                return recordCache.queryFor(PdfSettings.class).filterBy(PdfSettings.rotation.exclude(2)).orderBy(PdfSettings.pageIndex.ascending(), PdfSettings.pageCount.ascending()).getQueue(limit).get().build();
            }
            case 2: {
                int limit = (Integer) _args[0];
                // No filter is applied. Rows are sorted by pageIndex ascending, then by rotation
                // descending so higher rotations come first within a page index, then by pageCount
                // ascending, capped at limit.
                return recordCache.queryFor(PdfSettings.class).orderBy(PdfSettings.pageIndex.ascending(), PdfSettings.rotation.descending(), PdfSettings.pageCount.ascending()).getQueue(limit).get().build();
            }
        }
        return super.dispatchCall(op, _args);
    }

    public static Object dispatchInstance(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14: {
                Context context = (Context) _args[0];
                // The first, unlocked check skips synchronisation once the instance exists. The
                // second check, under the class lock, stops two threads that both saw null from
                // each building an instance. Because the field is volatile, readers that skip the
                // lock see a fully built object.
                if (instance == null) {
                    synchronized (AppDatabase.class) {
                        if (instance == null) {
                            // Only the first caller's context is used; contexts passed on later
                            // calls are ignored.
                            instance = new AppDatabase(context);
                        }
                    }
                }
                return instance;
            }
        }
        return null;
    }

    public Object dispatch(int _opcode, Object... _args) {
        return dispatchQuery(_opcode, _args);
    }

}
