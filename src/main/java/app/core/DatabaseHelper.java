/*
 * Opens an SQLite database at schema version 4 through SQLiteOpenHelper, which calls onCreate,
 * onUpgrade or onDowngrade by comparing the stored version with DATABASE_VERSION, and then calls
 * onOpen. Each SQL statement, table name, column key, where clause and argument is built at
 * runtime. Some come from static decoding helpers; the rest come from inline loops that map each
 * code point through GlyphCodec with 16-bit seeds. Those seeds are generator results XORed with
 * fixed constants.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The base helper compares this with the version stored in the file. A higher value runs each
     * matching oldVersion block in onUpgrade. A value below the stored one runs onDowngrade.
     */
    public static final int DATABASE_VERSION = 4;
    public static final String databaseName;

    static {
        // The shorts passed to decrypt take only the low 16 bits of each XOR, so the high bits of
        // key and mixed are dropped.
        int key = 0x5ba74a9f ^ 0xa458c84c;
        int mixed = MersenneTwisterRandom.randomInt() ^ 0xe17179c8;
        databaseName = IntRangeIterator.decrypt("", (short) (RandomSource.nextInt2() ^ key),
                (short) (RandomSource.nextInt2() ^ mixed));
    }

    public DatabaseHelper(Context context) {
        // decodeName is static, so it runs before the base constructor, and the file name is fixed
        // once the helper exists; databaseName is not consulted here.
        super(context, decodeName(), null, DATABASE_VERSION);
    }

    // Decodes the database file name passed to the base helper.
    private static String decodeName() {
        short offset = (short) (RandomSeeds.nextInt3() ^ 30087);
        short step = (short) (RandomSeeds.nextInt3() ^ 11108);
        String encoded = "";
        // The array is sized by UTF-16 units, which is never fewer than the code points. Surrogate
        // pairs therefore leave spare slots, and the final String copies only the first index
        // entries.
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.keys;
            // Keys cycle by position: with a five-entry table, position 7 uses keys[2].
            short key = keys[index % keys.length];
            // Each code point is shifted back by key ^ (index * step + offset). With index 2, step
            // 3 and offset 1, the inner sum is 7. A key of 4 gives 4 ^ 7 = 3, so a codec value of
            // 100 becomes 97.
            codePoints[index] = codec.fromValue(value - (key ^ (index * step + offset)));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only for a file with no stored version, and it executes the two statements in
        // order.
        db.execSQL(TextDecoder.decodeText("", (short) (SeedStore.classSeed() ^ 0xffffeefb)));
        db.execSQL(LongArrayFiller.decryptString("", (short) (IntSource.nextInt() ^ 0xffffc127),
                (short) (IntSource.nextInt() ^ -24199)));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The blocks are separate ifs, not else-if, so upgrading from version 1 runs the version
        // 2, 3 and 4 steps in sequence, while upgrading from version 3 runs only the last.
        if (oldVersion < 2) {
            short offset = (short) (KeySource.nextKey() ^ 0x7d33);
            short shift = (short) (KeySource.nextKey() ^ 24129);
            String encoded = "";
            int[] codePoints = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // The shift here is value minus (offset + index) plus shift. With offset 10, shift
                // 3 and index 2, the codec value drops by 9.
                codePoints[index] = codec.fromValue(value - (offset + index) + shift);
                index++;
            }
            db.execSQL(new String(codePoints, 0, index));

            short doubled = (short) (MersenneTwisterRandom.randomInt() ^ -1875);
            String encodedNext = "";
            int[] nextCodePoints = new int[encodedNext.length()];
            CodePointIterator nextIterator = new CodePointIterator(encodedNext);
            int nextIndex = 0;
            while (nextIterator.hasNext()) {
                int codePoint = nextIterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // The shift adds twice the seed plus the position. With seed 5 at position 1, the
                // value rises by 11.
                nextCodePoints[nextIndex] = codec.fromValue(doubled + doubled + nextIndex + value);
                nextIndex++;
            }
            db.execSQL(new String(nextCodePoints, 0, nextIndex));
        }

        if (oldVersion < 3) {
            short offset = (short) (SeedStore.classSeed() ^ -27329);
            short step = (short) (SeedStore.classSeed() ^ -31997);
            String encoded = "";
            int[] codePoints = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // The shift adds offset XOR (index * step), so position 0 always adds offset
                // itself.
                codePoints[index] = codec.fromValue((offset ^ (index * step)) + value);
                index++;
            }
            db.execSQL(new String(codePoints, 0, index));

            db.execSQL(LookupHelper.convertChars("", (short) (MersenneTwisterRandom.randomInt() ^ -11212),
                    (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9e1b)));
        }

        if (oldVersion < 4) {
            ContentValues values = new ContentValues();
            // The update sets this one column to -1 in every row the where clause matches.
            values.put(StringDecoder3.decodeName("", (short) (RandomSource.nextInt2() ^ -15056)), -1);
            String selectionArg = CipherUtils.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ -3282));
            // The same argument is bound to two placeholders, in order.
            String[] selectionArgs = new String[]{selectionArg, selectionArg};

            short offset = (short) (IntSource.nextInt() ^ -24223);
            String encodedWhere = "";
            int[] whereCodePoints = new int[encodedWhere.length()];
            CodePointIterator whereIterator = new CodePointIterator(encodedWhere);
            int whereIndex = 0;
            while (whereIterator.hasNext()) {
                int codePoint = whereIterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.keys;
                short key = keys[whereIndex % keys.length];
                // This uses the same cyclic KeyTable scheme as decodeName, but without a step, so
                // the XOR term grows by one per position.
                whereCodePoints[whereIndex] = codec.fromValue(value - (key ^ (offset + whereIndex)));
                whereIndex++;
            }
            String whereClause = new String(whereCodePoints, 0, whereIndex);

            short shift = (short) (RandomSeeds.nextInt3() ^ 0x69d0);
            String encodedTable = "";
            int[] tableCodePoints = new int[encodedTable.length()];
            CodePointIterator tableIterator = new CodePointIterator(encodedTable);
            int tableIndex = 0;
            while (tableIterator.hasNext()) {
                int codePoint = tableIterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // The shift adds three times the seed plus the position.
                tableCodePoints[tableIndex] = codec.fromValue(shift + shift + shift + tableIndex + value);
                tableIndex++;
            }

            // The count of changed rows that update returns is ignored.
            db.update(new String(tableCodePoints, 0, tableIndex), values, whereClause, selectionArgs);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A null where clause deletes every row. The tables stay in place, and the base helper
        // then records newVersion.
        db.delete(StringComparator.decodeString("", (short) (RandomSource.nextInt2() ^ -7956),
                (short) (RandomSource.nextInt2() ^ -28220)), null, null);

        short offset = (short) (IntSource.nextInt() ^ 0xfffffe73);
        short step = (short) (IntSource.nextInt() ^ 0xffff9c5b);
        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(value - ((index * step) ^ offset));
            index++;
        }
        db.delete(new String(codePoints, 0, index), null, null);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // API 16 and above go through the helper setting, API 11 to 15 enable logging on this
        // connection, and older releases keep the default journal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setWriteAheadLoggingEnabled(true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            db.enableWriteAheadLogging();
        }
    }
}
