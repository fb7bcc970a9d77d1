/*
 * Deletes a given collection of items through the database's delegate when called, and returns
 * null. It also carries two static helpers for picking a single value.
 */
package app.core;

import java.util.concurrent.Callable;

public class ItemsCallable implements Callable {

    public final Database database;
    public final Iterable items;

    public ItemsCallable(Database database, Iterable items) {
        this.database = database;
        this.items = items;
    }

    /**
     * Only an array of exactly one element gives a value: {5} gives 5, while an empty array or {1,
     * 2} gives null.
     */
    public static final UnsignedByte singleOrNull(byte[] bytes) {
        return bytes.length == 1 ? UnsignedByte.box(UnsignedByte.of(bytes[0])) : null;
    }

    /**
     * Scans from index 0 and returns the first char the predicate accepts; returns null when none
     * matches or the sequence is empty.
     */
    public static final Character firstOrNull(CharSequence sequence, Predicate condition) throws Exception {
        for (int index = 0; index < sequence.length(); index++) {
            char c = sequence.charAt(index);
            if ((Boolean) condition.test(c)) {
                return c;
            }
        }
        return null;
    }

    @Override
    public Object call() throws Exception {
        // The deletion runs on whichever thread invokes call, such as an executor thread.
        database.delegate.deleteAll(items);
        return null;
    }
}
