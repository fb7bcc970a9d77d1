/*
 * Runs one raw SQL query on the owner's database when constructed and then walks the resulting
 * cursor, turning each row into a TransferTask through CacheDao.fromCursor. The query text is
 * built from code points, each shifted by a ShiftTable key and a salt. next remembers the id of
 * the task it returned, and remove only appends that id to rowIds. The row is never deleted. The
 * static copyFirst helper and the selector-based dispatch entry points sit alongside the iterator
 * methods.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class CursorIterator implements Iterator {
    /**
     * Holds the ids passed through remove, in call order. Because it is a List, removing the same
     * task twice stores its id twice.
     */
    public final List<Integer> rowIds = new ArrayList<>();
    public final Cursor cursor;

    /**
     * Holds the id of the task most recently returned by next. It stays 0 until next has run once.
     */
    public int position;

    public final CacheDao owner;

    public CursorIterator(CacheDao owner) {
        this.owner = owner;
        SQLiteDatabase database = this.owner.database;
        // Decode the embedded query text
        short salt = (short) (QuerySalt.value() ^ 0x421);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            GlyphShifter shifter = GlyphShifter.forCodePoint(codePoint);
            int offset = shifter.toOffset(codePoint);
            short[] keys = ShiftTable.values;
            short key = keys[index % keys.length];
            codePoints[index] = shifter.fromOffset((key ^ (salt + salt + index)) + offset);
            index++;
        }
        // Only the first index entries are used. The array was sized to the input length, and the
        // loop fills exactly one slot per code point read.
        this.cursor = database.rawQuery(new String(codePoints, 0, index), null);
    }

    /**
     * Arrays.copyOf truncates or pads with nulls, so [a, b, c] with newSize 5 gives [a, b, c,
     * null, null]. A negative newSize throws NegativeArraySizeException.
     */
    public static final Object[] copyFirst(Object[] array, int newSize) {
        int seed = IntProvider.nextInt();
        Preconditions2.checkNotNull(array, TextDecoder.decode("", (short) ~(seed ^ 0x5358)));
        Object[] copy = Arrays.copyOf(array, newSize);
        // Decode the message for the result check
        short salt = (short) (CopySalt.value() ^ 0xffffc393);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            GlyphShifter shifter = GlyphShifter.forCodePoint(codePoint);
            int offset = shifter.toOffset(codePoint);
            codePoints[index] = shifter.fromOffset(salt + index + offset);
            index++;
        }
        ResultChecks.checkNotNull(copy, new String(codePoints, 0, index));
        return copy;
    }

    public static Object invokeStatic(int selector, Object... args) {
        // Selectors are reduced by the runtime dispatch key before matching
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3:
                return copyFirst((Object[]) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

    @Override
    public boolean hasNext() {
        // Each call moves the cursor forward one row. Calling hasNext twice without next skips a
        // row, and the call returns false once the cursor passes the last row.
        return this.cursor.moveToNext();
    }

    @Override
    public Object next() {
        // Reads whatever row the cursor currently sits on, so next must follow a hasNext that
        // returned true.
        TransferTask task = CacheDao.fromCursor(this.cursor);
        this.position = task.id;
        return task;
    }

    @Override
    public void remove() {
        // Only records the id. Nothing here touches the cursor or the database.
        this.rowIds.add(this.position);
        return;
    }

    /**
     * The cases repeat the bodies of hasNext, next and remove, so the same state is reached
     * through either path.
     */
    private final Object dispatch(int selector, Object... args) {
        // Selectors are reduced by the runtime dispatch key before matching
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2672
            :
                return this.cursor.moveToNext();
            case 3086
            :
                TransferTask task = CacheDao.fromCursor(this.cursor);
                this.position = task.id;
                return task;
            case 3986
            :
                this.rowIds.add(this.position);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
