/*
 * Runs raw SQL against a SQLCipher database and hands the wrapped cursor to a caller-supplied
 * transformer, and also carries two static array helpers: a backward search for a char and a
 * recursive unsigned byte sort. The query path builds the database path from code points shifted
 * by values read from StringKey4, opens or creates the database, wraps the cursor together with a
 * DatabaseHandle via wrapCursor, and converts SQLCipher failures into SQLException.
 */
package app.core;

import android.database.Cursor;

import java.sql.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public class CipherQueryRunner extends SqliteMetaData {

    public CipherQueryRunner(BaseDispatcher baseDispatcher) {
        super(baseDispatcher);
    }

    @Override
    public <R> R query(Transformer5<Cursor, R> transformer, String sql) throws SQLException {
        int key1 = StringKey4.value();
        short shift1 = (short) ((key1 | 0xffff844e) & (~key1 | ~-31666));
        int key2 = StringKey4.value();
        short shift2 = (short) ((key2 | 0xffff96ae) & (~key2 | ~-26962));
        // decode obfuscated text
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CodePointMap map = CodePointMap.of(codePoint);
            // Each code point is shifted down by shift1 plus its position, then by shift2, so the
            // offset grows by one per character.
            codePoints[count] = map.fromValue(map.toValue(codePoint) - (shift1 + count) - shift2);
            count++;
        }
        String decoded = new String(codePoints, 0, count);
        try {
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(decoded, "", null);
            // The transformer's return value is the method's result; only SQLiteException is
            // converted below, so other runtime failures from the transformer pass through
            // unchanged.
            final R result = transformer.apply(this.wrapCursor(new DatabaseHandle(this, db), db.rawQuery(sql, null)));
            return result;
        } catch (SQLiteException ex) {
            throw new SQLException(ex);
        }
    }

    // index of the last occurrence of ch, or -1
    public static final int indexOf(char[] chars, char ch) {
        short shift = (short) (StringKey3.value() ^ 0xfffff455);
        int key = StringKey3.value();
        MessageTask.checkNotNull(chars, StringDecoder2.decode("", shift, (short) (~-4323 & key | ~key & ~0x10e2)));
        // Scanning starts at the last index, so the first match found is the last occurrence; an
        // empty array skips the loop and yields -1.
        int length = chars.length - 1;
        if (length >= 0) {
            int curIdx = length;
            while (true) {
                int nextIdx = curIdx - 1;
                if (ch == chars[curIdx]) {
                    return curIdx;
                } else if (nextIdx >= 0) {
                    curIdx = nextIdx;
                } else {
                    break;
                }
            }
        }
        return -1;
    }

    // in-place quicksort of a range, comparing bytes as unsigned values
    public static final void sortBytesRange(byte[] bArr, int lo, int hi) {
        int left = lo;
        int right = hi;
        // The pivot is the middle element's value, copied before any swap can move it.
        byte pivotVal = bArr[(left + right) / 2];
        while (left <= right) {
            // Both inner scans mask with 0xff, so a byte such as -1 orders as 255, after every
            // non-negative byte.
            while (!(ClickHandler9.compare(bArr[left] & 0xff, pivotVal & 0xff) >= 0)) {
                left++;
            }
            while (ClickHandler9.compare(bArr[right] & 0xff, pivotVal & 0xff) > 0) {
                right--;
            }
            if (left <= right) {
                byte tmp = bArr[left];
                bArr[left] = bArr[right];
                bArr[right] = tmp;
                left++;
                right--;
            }
        }
        // After partitioning, each side recurses only when its range spans more than one index.
        if (lo < left - 1) {
            sortBytesRange(bArr, lo, left - 1);
        }
        if (left < hi) {
            sortBytesRange(bArr, left, hi);
        }
    }
}
