/*
 * Stores and reads transfer tasks and transaction records in a SQLite database that is opened
 * writable when an instance is created. Each public method packs a fixed operation id and its
 * arguments into a call to dispatch, or dispatchStatic for the static helpers. Those pick a switch
 * case from the remainder of the id modulo a divisor computed at call time from
 * RandomSeeds.nextInt3(). The cases build ContentValues and insert, update, delete or query,
 * taking table, column and clause names from per-call character loops or decoder helpers keyed
 * from seed sources. Several cases hand their values to insertValues, which goes back through
 * dispatch, and checked exceptions leave dispatch unwrapped through rethrow.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-call state in fields: every operation works on locals plus the shared database
 * handle, so each outcome depends only on the arguments, the database contents and the seed
 * sources read during dispatch.
 */
public class CacheDao implements CacheApi {
    /**
     * Obtained during construction from a helper built on AppContextHolder3.appContext, so that
     * context must already be set when the first instance is created; every case of dispatch
     * writes and reads through this one handle.
     */
    public final SQLiteDatabase database = new DatabaseHelper(AppContextHolder3.appContext).getWritableDatabase();
    /**
     * A blank static final, so the static initializer must assign it exactly once before class
     * initialization finishes; its value is the string built by the first decoding loop there.
     */
    public static final String TABLE_NAME;
    /**
     * Assigned in the static block after TABLE_NAME, from a second loop that also mixes in entries
     * of JsonMapAccessor.decodeTable.
     */
    public static final String ID_COLUMN;

    @Override
    public void insertRow(final TransferTask task) {
        // The task travels as args[0]; the receiving case casts it back to TransferTask, so the
        // position and type passed here must match what that case reads.
        this.dispatch(157279, task);
    }

    @Override
    public void updateStart(final int taskId, final long time) {
        // taskId is boxed to Integer and time to Long; dispatch unboxes with (Integer) and (Long)
        // casts, so passing an int where a case expects Long would fail with ClassCastException.
        this.dispatch(461160, taskId, time);
    }

    @Override
    public void updateRow(final TransferTask task) {
        // Same single-argument layout as insertRow; the case that saves a task reads a possibly
        // null TransferTask from args[0].
        this.dispatch(97957, task);
    }

    @Override
    public void insertItem(final TransactionRecord record) {
        // The record is forwarded unchanged; the case that inserts a record converts it with its
        // own toContentValues.
        this.dispatch(243774, record);
    }

    @Override
    public void removeAt(final int taskId) {
        // Only the boxed task id is passed, as args[0].
        this.dispatch(296713, taskId);
    }

    @Override
    public void setStatus(final int taskId, final int value) {
        // Argument order is taskId then value, both boxed to Integer, matching a case that reads
        // args[0] as the row key and args[1] as the stored number.
        this.dispatch(639044, taskId, value);
    }

    @Override
    public void updateEntry(final int taskId, final String text, final long firstValue, final long secondValue, final int intValue) {
        // Five arguments in a fixed order: Integer, String, Long, Long, Integer; a case reading
        // them casts each position to exactly that type.
        this.dispatch(560084, taskId, text, firstValue, secondValue, intValue);
    }

    @Override
    public void updateSize(final int taskId, final long size) {
        // Boxed as Integer and Long, in that order.
        this.dispatch(249591, taskId, size);
    }

    @Override
    public void updateTiming(final int taskId, final int partId, final long time) {
        // Three boxed arguments: task id, part id and time; a case keyed on two ids binds both as
        // selection arguments.
        this.dispatch(117414, taskId, partId, time);
    }

    @Override
    public boolean hasEntry(final int taskId) {
        // The cast unboxes whatever dispatch returns as a Boolean; the delete case produces one by
        // comparing the deleted-row count with zero.
        return (boolean) this.dispatch(486720, taskId);
    }

    /**
     * Used by the status-writing cases to persist prepared ContentValues for one task; it
     * re-enters dispatch with the same layout, Integer then ContentValues, that the row-update
     * case reads.
     */
    private void insertValues(final int taskId, final ContentValues values) {
        this.dispatch(619842, taskId, values);
    }

    @Override
    public void markDone(final int taskId) {
        // Only the boxed task id is forwarded.
        this.dispatch(506968, taskId);
    }

    @Override
    public TransferTask findPage(final int taskId) {
        // A null result passes the cast unchanged, so callers must be ready for no task being
        // returned, as when a query finds no row.
        return (TransferTask) this.dispatch(25831, taskId);
    }

    @Override
    public void updateTotal(final int taskId, final long total) {
        // taskId and total go as Integer and Long; a case handling this layout writes the total
        // together with a fixed status byte.
        this.dispatch(658924, taskId, total);
    }

    @Override
    public void logFailure(final int taskId, final Throwable error) {
        // The error is forwarded as it is; cases that store errors call toString on it, so a null
        // error would throw there.
        this.dispatch(39540, taskId, error);
    }

    @Override
    public void recordError(final int taskId, final Throwable error, final long time) {
        // Like logFailure but with a Long time as a third argument.
        this.dispatch(295480, taskId, error, time);
    }

    @Override
    public void clear() {
        // Called with no arguments, so dispatch receives an empty args array rather than null; any
        // case reached this way must not index args.
        this.dispatch(13743);
    }

    @Override
    public void deleteRow(final int taskId) {
        // Only the boxed task id is forwarded.
        this.dispatch(599241, taskId);
    }

    public static DecimalMath create() {
        // Goes through the static dispatcher because no instance state is needed; the case
        // constructing DecimalMath returns a fresh object per call.
        return (DecimalMath) dispatchStatic(547307);
    }

    public static TransferTask fromCursor(final Cursor cursor) {
        // The cursor must already be positioned on a row; the row-building case reads columns of
        // the current row without moving it.
        return (TransferTask) dispatchStatic(389049, cursor);
    }

    // Routes a static operation id to its implementation.
    public static Object dispatchStatic(final int id, final Object... args) {
        // The divisor is recomputed on each call from RandomSeeds.nextInt3(), so which case runs
        // depends on that value at the time. Java's % keeps the dividend's sign, and every id
        // passed in this class is positive, so a negative divisor still gives a non-negative
        // remainder; a zero divisor would throw ArithmeticException.
        final Object o4 = switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default -> {
                // Unmatched remainders give null, which callers' casts let through.
                yield null;
            }
            case 3 -> {
                // Delegates to readRow, which re-enters dispatchStatic with its own id.
                yield readRow((Cursor) args[0]);
            }
            case 5 -> {
                // A new DecimalMath is built on every call; nothing is cached.
                yield new DecimalMath();
            }
            case 4 -> {
                // Builds a TransferTask from the current cursor row, one column at a time; each
                // column name comes from a loop or decoder call, getColumnIndex turns it into a
                // position, and a typed getter reads the value.
                final Cursor cursor = (Cursor) args[0];
                final TransferTask task = new TransferTask();
                // (s | C) & (~s | ~C) equals s ^ C: with s = 1 and C = 3 it is 3 & ~1 = 2 = 1 ^ 3.
                // The short cast then keeps the low 16 bits.
                int idSeed = SeedGenerator.getSeed();
                short idKey = (short) ((idSeed | 0x5af0) & (~idSeed | ~23280));
                // One int slot per produced character; the String is built later from only the
                // first idIndex slots.
                int[] idChars = new int["".length()];
                StringCharReader idReader = new StringCharReader("");
                int idIndex = 0;
                // Per character: CodecBase.forCode picks a codec for it, encodeStep gives a
                // number, a key-and-position offset is removed, and decodeStep maps the result
                // back to a character.
                while (idReader.hasNext()) {
                    int next = idReader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int code = codec.encodeStep(next);
                    // Adds idIndex to idKey without +: XOR gives the sum without carries and AND
                    // shifted left gives the carries, repeated until none remain. For 5 + 3: 6
                    // carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
                    int sum = idKey;
                    int carry = idIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Subtracting key plus index means the same input character yields different
                    // output at each position.
                    idChars[idIndex] = codec.decodeStep(code - sum);
                    // Increments idIndex by one with the same carry loop: from 3, step 1 gives 2
                    // with step 2, then 0 with step 4, then 4 with step 0, so idIndex becomes 4.
                    int step = 1;
                    while (step != 0) {
                        int partial = idIndex ^ step;
                        step = (idIndex & step) << 1;
                        idIndex = partial;
                    }
                }
                // After the loop idIndex equals the number of characters written, so new
                // String(idChars, 0, idIndex) takes exactly the filled prefix.
                task.id = cursor.getInt(cursor.getColumnIndex(new String(idChars, 0, idIndex)));
                // XOR with a negative int sets the upper bits, which the short cast discards; only
                // the low 16 bits of the result act as the key.
                short fileNameKey = (short) (SeedStore.classSeed() ^ 0xffffdc77);
                int[] fileNameChars = new int["".length()];
                StringCharReader fileNameReader = new StringCharReader("");
                int fileNameIndex = 0;
                while (fileNameReader.hasNext()) {
                    int next = fileNameReader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    // The offset is twice the key plus the position, all in int arithmetic before
                    // decodeStep.
                    fileNameChars[fileNameIndex] = codec.decodeStep(codec.encodeStep(next) - (fileNameKey + fileNameKey + fileNameIndex));
                    // (i & 1) + (i | 1) equals i + 1: for 2 it is 0 + 3 = 3, for 3 it is 1 + 3 =
                    // 4.
                    fileNameIndex = (fileNameIndex & 1) + (fileNameIndex | 1);
                }
                task.fileName = cursor.getString(cursor.getColumnIndex(new String(fileNameChars, 0, fileNameIndex)));
                int pathSeed = SeedStore.classSeed();
                // Takes the seed's bits where 0x7abb has ones and the inverted seed's bits
                // elsewhere, which equals seed XOR ~0x7abb; ~-31420 and 0x7abb are the same value.
                short pathKey = (short) (~-31420 & pathSeed | ~pathSeed & ~0x7abb);
                int[] pathChars = new int["".length()];
                StringCharReader pathReader = new StringCharReader("");
                int pathIndex = 0;
                while (pathReader.hasNext()) {
                    int next = pathReader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int code = codec.encodeStep(next);
                    int sum = pathKey;
                    int carry = pathIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // A second carry loop adds the character's code onto key plus index, so for
                    // this column the offset is added rather than subtracted.
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    pathChars[pathIndex] = codec.decodeStep(sum);
                    pathIndex++;
                }
                // Held in a local and assigned to the task together with the resumable flag below.
                String path = cursor.getString(cursor.getColumnIndex(new String(pathChars, 0, pathIndex)));
                int resumableSeed = IntSource.nextValue();
                // Same selection pattern as the path key, giving the seed XOR one constant.
                short resumableKey = (short) (~-15932 & resumableSeed | ~resumableSeed & ~0x3e3b);
                int resumableOffsetSeed = IntSource.nextValue();
                // The OR-AND form again equals seed XOR a constant, cut to 16 bits.
                short resumableOffset = (short) ((resumableOffsetSeed | 0xffff931e) & (~resumableOffsetSeed | ~-27874));
                int[] resumableChars = new int["".length()];
                StringCharReader resumableReader = new StringCharReader("");
                int resumableIndex = 0;
                while (resumableReader.hasNext()) {
                    int next = resumableReader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int code = codec.encodeStep(next);
                    int sum = resumableKey;
                    int carry = resumableIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & code) + (sum | code) is sum + code; resumableOffset is then
                    // subtracted, so the result is code + key + index - offset.
                    resumableChars[resumableIndex] = codec.decodeStep((sum & code) + (sum | code) - resumableOffset);
                    resumableIndex++;
                }
                // Stored as a short; only the value 1 counts as resumable, so 0, 2 or -1 all give
                // false.
                boolean resumable = cursor.getShort(cursor.getColumnIndex(new String(resumableChars, 0, resumableIndex))) == 1;
                task.path = path;
                task.resumable = resumable;
                int statusSeed = MersenneTwisterRandom.randomInt();
                int statusOffsetSeed = MersenneTwisterRandom.randomInt();
                // The short is narrowed to byte, keeping the low 8 bits: 300 becomes 44 and 255
                // becomes -1. The column name comes from StringDecoderA with two seed-derived
                // keys.
                byte status = (byte) cursor.getShort(cursor.getColumnIndex(StringDecoderA.decryptString("",
                        (short) ((statusSeed | 0xffffc4f7) & (~statusSeed | ~-15113)),
                        (short) ((statusOffsetSeed | 0xffffe15a) & (~statusOffsetSeed | ~-7846)))));
                // Written through set on the task's existing status holder instead of replacing
                // it, so that holder must exist once the task is constructed.
                task.status.set(status);
                short downloadedKey = (short) (SeedStore.classSeed() ^ 0xfffff07a);
                int[] downloadedChars = new int["".length()];
                StringCharReader downloadedReader = new StringCharReader("");
                int downloadedIndex = 0;
                while (downloadedReader.hasNext()) {
                    int next = downloadedReader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    // (k | i) & (~k | ~i) is k ^ i, so the offset is the key XOR the position.
                    downloadedChars[downloadedIndex] = codec.decodeStep(codec.encodeStep(next) - ((downloadedKey | downloadedIndex) & (~downloadedKey | ~downloadedIndex)));
                    downloadedIndex++;
                }
                long downloaded = cursor.getLong(cursor.getColumnIndex(new String(downloadedChars, 0, downloadedIndex)));
                // Stored through the holder's set, like status.
                task.downloadedBytes.set(downloaded);
                int totalSeed = RandomSeeds.nextInt3();
                short totalKey = (short) ((totalSeed | 0x3eeb) & (~totalSeed | ~16107));
                int totalStepSeed = RandomSeeds.nextInt3();
                short totalStep = (short) ((totalStepSeed | 0x18bb) & (~totalStepSeed | ~6331));
                int[] totalChars = new int["".length()];
                StringCharReader totalReader = new StringCharReader("");
                int totalIndex = 0;
                while (totalReader.hasNext()) {
                    int next = totalReader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int code = codec.encodeStep(next);
                    short[] table = JsonMapAccessor.decodeTable;
                    // The position wraps modulo the table length, so the mixing entries repeat
                    // every table.length characters.
                    short mix = table[totalIndex % table.length];
                    // (k & k) + (k | k) is k + k, twice the key.
                    int doubled = (totalKey & totalKey) + (totalKey | totalKey);
                    int scaled = totalIndex * totalStep;
                    // offset is 2k + i * step, written as (a & b) + (a | b); with k = 2, step = 3
                    // and i = 1 that is 4 + 3 = 7.
                    int offset = (doubled & scaled) + (doubled | scaled);
                    // XOR of offset with the table entry, written as ~a & b | ~b & a.
                    int mixed = ~offset & mix | ~mix & offset;
                    // The mixed value is added to the character's code before decodeStep.
                    totalChars[totalIndex] = codec.decodeStep((mixed & code) + (mixed | code));
                    totalIndex = (totalIndex & 1) + (totalIndex | 1);
                }
                // Goes through the setter rather than the field, so any logic in setTotalSize runs
                // on load too.
                task.setTotalSize(cursor.getLong(cursor.getColumnIndex(new String(totalChars, 0, totalIndex))));
                int mimeSeed = IntSource.nextValue();
                short mimeKey = (short) (~-2876 & mimeSeed | ~mimeSeed & ~0xb3b);
                // XOR with a negative constant; only the low 16 bits survive the cast.
                short mimeOffset = (short) (IntSource.nextValue() ^ 0xffffcdae);
                int[] mimeChars = new int["".length()];
                StringCharReader mimeReader = new StringCharReader("");
                int mimeIndex = 0;
                while (mimeReader.hasNext()) {
                    int next = mimeReader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int code = codec.encodeStep(next);
                    int sum = mimeKey;
                    int carry = mimeIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & code) + (sum | code) is sum + code; the loop below then adds
                    // mimeOffset with the carry technique, giving code + key + index + offset.
                    int total = (sum & code) + (sum | code);
                    int offsetCarry = mimeOffset;
                    while (offsetCarry != 0) {
                        int partial = total ^ offsetCarry;
                        offsetCarry = (total & offsetCarry) << 1;
                        total = partial;
                    }
                    mimeChars[mimeIndex] = codec.decodeStep(total);
                    mimeIndex++;
                }
                task.mimeType = cursor.getString(cursor.getColumnIndex(new String(mimeChars, 0, mimeIndex)));
                int titleSeed = RandomSeeds.nextInt3();
                int titleOffsetSeed = RandomSeeds.nextInt3();
                // The title column name comes from UuidTypeHandler with two seed-derived keys,
                // each equal to its seed XOR a constant.
                task.title = cursor.getString(cursor.getColumnIndex(UuidTypeHandler.decodeString("",
                        (short) ((titleSeed | 0x313b) & (~titleSeed | ~12603)), (short) (~6306 & titleOffsetSeed | ~titleOffsetSeed & 0x18a2))));
                int etagSeed = MersenneTwisterRandom.randomInt();
                short etagKey = (short) ((etagSeed | 0xffffd1ee) & (~etagSeed | ~-11794));
                int etagOffsetSeed = MersenneTwisterRandom.randomInt();
                short etagOffset = (short) (~-26128 & etagOffsetSeed | ~etagOffsetSeed & ~0x660f);
                int[] etagChars = new int["".length()];
                StringCharReader etagReader = new StringCharReader("");
                int etagIndex = 0;
                while (etagReader.hasNext()) {
                    int next = etagReader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    // code - (key + index) + offset, worked directly with + and -.
                    etagChars[etagIndex] = codec.decodeStep(codec.encodeStep(next) - (etagKey + etagIndex) + etagOffset);
                    etagIndex++;
                }
                task.etag = cursor.getString(cursor.getColumnIndex(new String(etagChars, 0, etagIndex)));
                // The priority column name comes from a one-key decoder whose key is
                // Sequence.nextInt() XOR a constant.
                task.priority = cursor.getInt(cursor.getColumnIndex(StringDecoderB.decodeKey("",
                        (short) (Sequence.nextInt() ^ 0xffffb5bd))));
                // The finished task leaves the switch as its value; the caller closes the cursor.
                yield task;
            }
        };
        // null when no case matched.
        return o4;
    }

    // Routes an operation id to its implementation.
    public Object dispatch(final int id, final Object... args) {
        // The try covers the whole switch so any Throwable, checked or not, goes through rethrow
        // unwrapped.
        try {
            Object result = null;
            // Same id-modulo-seed selection as dispatchStatic; the remainder depends on
            // RandomSeeds.nextInt3() at call time.
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 6: {
                    // Expects exactly Integer then ContentValues, the layout insertValues passes.
                    int taskId = (Integer) args[0];
                    ContentValues values = (ContentValues) args[1];
                    SQLiteDatabase db = this.database;
                    // String.valueOf(42) gives "42"; the array is bound to the where clause's
                    // placeholders in order.
                    String[] whereArgs = {String.valueOf(taskId)};
                    int tableSeed = RandomSeeds.nextInt3();
                    short tableKey = (short) ((tableSeed | 0x75ad) & (~tableSeed | ~30125));
                    short tableStep = (short) (RandomSeeds.nextInt3() ^ 0x49f3);
                    int[] tableChars = new int["".length()];
                    StringCharReader tableReader = new StringCharReader("");
                    int tableIndex = 0;
                    while (tableReader.hasNext()) {
                        int next = tableReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int code = codec.encodeStep(next);
                        // scaled ^ key, written as (a | b) & (~a | ~b); the carry loop then adds
                        // the character code.
                        int scaled = tableIndex * tableStep;
                        int sum = (scaled | tableKey) & (~scaled | ~tableKey);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        tableChars[tableIndex] = codec.decodeStep(sum);
                        tableIndex++;
                    }
                    String table = new String(tableChars, 0, tableIndex);
                    int whereSeed = MersenneTwisterRandom.randomInt();
                    // Equals seed XOR a negative constant, cut to 16 bits.
                    short whereKey = (short) ((whereSeed | 0xffffff03) & (~whereSeed | ~-253));
                    short whereOffset = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffa80);
                    int[] whereChars = new int["".length()];
                    StringCharReader whereReader = new StringCharReader("");
                    int whereIndex = 0;
                    while (whereReader.hasNext()) {
                        int next = whereReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        // code - (key + index) - offset, the addition written as (k & i) + (k |
                        // i).
                        whereChars[whereIndex] = codec.decodeStep(codec.encodeStep(next) - ((whereKey & whereIndex) + (whereKey | whereIndex)) - whereOffset);
                        int step = 1;
                        while (step != 0) {
                            int partial = whereIndex ^ step;
                            step = (whereIndex & step) << 1;
                            whereIndex = partial;
                        }
                    }
                    // update returns the number of changed rows, which this case does not use;
                    // result stays null.
                    db.update(table, values, new String(whereChars, 0, whereIndex), whereArgs);
                    break;
                }
                // A null where clause makes delete remove every row. The two tables are cleared
                // one after another, outside any transaction, so if the first delete throws the
                // second is not reached.
                case 555: {
                    SQLiteDatabase db = this.database;
                    int tableSeed = RandomSeeds.nextInt3();
                    db.delete(Texts.decode("", (short) (~15513 & tableSeed | ~tableSeed & 0x3c99)), null,
                            null);
                    this.database.delete(TextDecoder.decode("",
                            (short) (RandomSeeds.nextInt3() ^ 0x4bab)), null, null);
                    break;
                }
                case 5316: {
                    // Reads Integer, Integer, Long in that order; another layout fails on the
                    // casts.
                    int taskId = (Integer) args[0];
                    int partId = (Integer) args[1];
                    long time = (Long) args[2];
                    ContentValues values = new ContentValues();
                    int columnSeed = SeedState.getSeedIndex();
                    int columnOffsetSeed = SeedState.getSeedIndex();
                    // Only one column is written: the time under a name from StringDecoderA.
                    values.put(StringDecoderA.decryptString("",
                            (short) (~16198 & columnSeed | ~columnSeed & 0x3f46), (short) (~19268 & columnOffsetSeed | ~columnOffsetSeed & 0x4b44)), time);
                    SQLiteDatabase db = this.database;
                    // Two selection arguments, task id first and part id second, matching the
                    // order of placeholders in the clause from PairedTextDecoder.
                    String[] whereArgs = {Integer.toString(taskId), Integer.toString(partId)};
                    int tableSeed = SeedGenerator.getSeed();
                    short tableKey = (short) ((tableSeed | 0x557b) & (~tableSeed | ~21883));
                    int[] tableChars = new int["".length()];
                    StringCharReader tableReader = new StringCharReader("");
                    int tableIndex = 0;
                    while (tableReader.hasNext()) {
                        int next = tableReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        // The offset is key XOR position, subtracted from the code.
                        tableChars[tableIndex] = codec.decodeStep(codec.encodeStep(next) - (tableKey ^ tableIndex));
                        tableIndex = (tableIndex & 1) + (tableIndex | 1);
                    }
                    db.update(new String(tableChars, 0, tableIndex), values,
                            PairedTextDecoder.decode("",
                            (short) (SeedState.getSeedIndex() ^ 0x44cd), (short) (SeedState.getSeedIndex() ^ 0x1f70)), whereArgs);
                    break;
                }
                // Stores an error for a task: its toString text, a fixed status byte of -1 and the
                // time, then hands all three to insertValues.
                case 5344: {
                    int taskId = (Integer) args[0];
                    Throwable error = (Throwable) args[1];
                    long time = (Long) args[2];
                    ContentValues values = new ContentValues();
                    // Throwable.toString gives the class name, plus ": " and the localized message
                    // when there is one; a null error throws here before anything is written.
                    String message = error.toString();
                    int errorSeed = MersenneTwisterRandom.randomInt();
                    short errorKey = (short) ((errorSeed | 0xffffcd34) & (~errorSeed | ~-13004));
                    int errorOffsetSeed = MersenneTwisterRandom.randomInt();
                    short errorOffset = (short) (~-1443 & errorOffsetSeed | ~errorOffsetSeed & ~0x5a2);
                    int[] errorChars = new int["".length()];
                    StringCharReader errorReader = new StringCharReader("");
                    int errorIndex = 0;
                    while (errorReader.hasNext()) {
                        int next = errorReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        // key + index + code, then offset is added through (a & b) + (a | b).
                        int sum = errorKey + errorIndex + codec.encodeStep(next);
                        errorChars[errorIndex] = codec.decodeStep((sum & errorOffset) + (sum | errorOffset));
                        int step = 1;
                        while (step != 0) {
                            int partial = errorIndex ^ step;
                            step = (errorIndex & step) << 1;
                            errorIndex = partial;
                        }
                    }
                    values.put(new String(errorChars, 0, errorIndex), message);
                    int statusSeed = SeedStore.classSeed();
                    short statusKey = (short) ((statusSeed | 0xffffe400) & (~statusSeed | ~-7168));
                    short statusStep = (short) (SeedStore.classSeed() ^ 0xffffa8f5);
                    int[] statusChars = new int["".length()];
                    StringCharReader statusReader = new StringCharReader("");
                    int statusIndex = 0;
                    while (statusReader.hasNext()) {
                        int next = statusReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int code = codec.encodeStep(next);
                        int scaled = statusIndex * statusStep;
                        // code - (key ^ i * step), the XOR written as ~a & b | ~b & a.
                        statusChars[statusIndex] = codec.decodeStep(code - (~statusKey & scaled | ~scaled & statusKey));
                        statusIndex++;
                    }
                    // Stored as a byte column value of -1.
                    values.put(new String(statusChars, 0, statusIndex), (byte) -1);
                    int timeSeed = IntSource.nextValue();
                    int timeOffsetSeed = IntSource.nextValue();
                    // The time column name comes from ObservableWrapper6 with two keys, each its
                    // seed XOR a constant.
                    values.put(ObservableWrapper6.decodeString("", (short) (~-30888 & timeSeed | ~timeSeed & ~0x78a7),
                            (short) (~-22142 & timeOffsetSeed | ~timeOffsetSeed & ~0x567d)), time);
                    // Written through insertValues, which goes back through dispatch with this
                    // task id and these values.
                    this.insertValues(taskId, values);
                    break;
                }
                case 5358: {
                    int taskId = (Integer) args[0];
                    SQLiteDatabase db = this.database;
                    String[] whereArgs = {String.valueOf(taskId)};
                    int tableSeed = SeedState.getSeedIndex();
                    int tableOffsetSeed = SeedState.getSeedIndex();
                    // The table name comes from a two-key decoder; both keys are seed XOR a
                    // constant.
                    String table = ObservableWrapper6.decodeString("",
                            (short) ((tableSeed | 0x5714) & (~tableSeed | ~22292)), (short) ((tableOffsetSeed | 0x7826) & (~tableOffsetSeed | ~30758)));
                    int whereSeed = MersenneTwisterRandom.randomInt();
                    // delete returns the count of removed rows; comparing with zero gives a
                    // Boolean, so 2 gives true and 0 gives false.
                    result = db.delete(table,
                            StringDecoderB.decodeKey("", (short) ((whereSeed | 0xffffe1ec) & (~whereSeed | ~-7700))), whereArgs)
                            != 0;
                    break;
                }
                case 5613: {
                    int taskId = (Integer) args[0];
                    ((Long) args[1]).longValue();
                    this.hasEntry(taskId);
                    break;
                }
                case 5617: {
                    // toContentValues builds the column values from the task; a null task would
                    // throw here.
                    TransferTask task = (TransferTask) args[0];
                    SQLiteDatabase db = this.database;
                    ContentValues values = task.toContentValues();
                    int tableSeed = SeedGenerator.getSeed();
                    // insert returns the new row id, or -1 on failure, without throwing for
                    // constraint errors; this case does not use that value, and a null
                    // nullColumnHack is passed.
                    db.insert(ShortPairDecoder.decode("", (short) (~21997 & tableSeed | ~tableSeed & 0x55ed),
                            (short) (SeedGenerator.getSeed() ^ 0x23ec)), null, values);
                    break;
                }
                case 5641: {
                    TransferTask task = (TransferTask) args[0];
                    // A null task is logged as a warning with no arguments and nothing is written.
                    if (task == null) {
                        Object[] logArgs = new Object[0];
                        int messageSeed = SeedStore.classSeed();
                        int messageOffsetSeed = SeedStore.classSeed();
                        Logger2.warn(this,
                                MessageDecoder.decode("",
                                (short) ((messageSeed | 0xffffabac) & (~messageSeed | ~-21588)),
                                (short) (~-22467 & messageOffsetSeed | ~messageOffsetSeed & ~0x57c2)), logArgs);
                        break;
                    }
                    // Existence is decided by a read through findPage; a found row leads to an
                    // update keyed by the task id, otherwise insertRow adds a new row.
                    if (this.findPage(task.getId()) != null) {
                        ContentValues values = task.toContentValues();
                        SQLiteDatabase db = this.database;
                        // The update is keyed by the task's id field, bound as the single
                        // selection argument.
                        String[] whereArgs = {String.valueOf(task.id)};
                        int tableSeed = Sequence.nextInt();
                        String table = Texts.decode("", (short) (~-30697 & tableSeed | ~tableSeed & ~0x77e8));
                        int whereSeed = RandomSeeds.nextInt3();
                        db.update(table, values,
                                TextDecoder.decode("", (short) ((whereSeed | 0x1ebc) & (~whereSeed | ~7868))), whereArgs);
                        break;
                    }
                    // Taken only when findPage returned null; the insert goes through dispatch
                    // again.
                    this.insertRow(task);
                    break;
                }
                case 5781: {
                    int taskId = (Integer) args[0];
                    SQLiteDatabase db = this.database;
                    StringBuilder builder = new StringBuilder();
                    // Key is Sequence.nextInt() XOR a negative constant, cut to 16 bits.
                    short sqlKey = (short) (Sequence.nextInt() ^ 0xffffcc10);
                    int sqlSeed = Sequence.nextInt();
                    short sqlStep = (short) ((sqlSeed | 0xffffeb7b) & (~sqlSeed | ~-5253));
                    int[] sqlChars = new int[""
                            .length()];
                    StringCharReader sqlReader = new StringCharReader("");
                    int sqlIndex = 0;
                    while (sqlReader.hasNext()) {
                        int next = sqlReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int code = codec.encodeStep(next);
                        int scaled = sqlIndex * sqlStep;
                        // position * step XOR key, then the carry loop adds the character code.
                        int sum = (scaled | sqlKey) & (~scaled | ~sqlKey);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        sqlChars[sqlIndex] = codec.decodeStep(sum);
                        int step = 1;
                        while (step != 0) {
                            int partial = sqlIndex ^ step;
                            step = (sqlIndex & step) << 1;
                            sqlIndex = partial;
                        }
                    }
                    // The decoded SQL text is followed directly by the decimal form of taskId, so
                    // 17 appends "17"; execSQL runs the statement and returns nothing.
                    db.execSQL(builder.append(new String(sqlChars, 0, sqlIndex)).append(taskId).toString());
                    break;
                }
                case 5824: {
                    ((Integer) args[0]).intValue();
                    break;
                }
                case 6020: {
                    int taskId = (Integer) args[0];
                    int value = (Integer) args[1];
                    ContentValues values = new ContentValues();
                    short columnKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffda03);
                    int[] columnChars = new int["".length()];
                    StringCharReader columnReader = new StringCharReader("");
                    int columnIndex = 0;
                    while (columnReader.hasNext()) {
                        int next = columnReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int code = codec.encodeStep(next);
                        // doubled is twice the key; the offset subtracted below is 2k + i.
                        int doubled = (columnKey & columnKey) + (columnKey | columnKey);
                        columnChars[columnIndex] = codec.decodeStep(code - ((doubled & columnIndex) + (doubled | columnIndex)));
                        columnIndex = (columnIndex & 1) + (columnIndex | 1);
                    }
                    values.put(new String(columnChars, 0, columnIndex), value);
                    SQLiteDatabase db = this.database;
                    String[] whereArgs = {Integer.toString(taskId)};
                    int tableSeed = MersenneTwisterRandom.randomInt();
                    // Seed AND 15546 combined with the inverted seed AND ~0x3cba; ~-15547 is
                    // 0x3cba, so this is seed XOR ~0x3cba.
                    short tableKey = (short) (~-15547 & tableSeed | ~tableSeed & ~0x3cba);
                    int[] tableChars = new int["".length()];
                    StringCharReader tableReader = new StringCharReader("");
                    int tableIndex = 0;
                    while (tableReader.hasNext()) {
                        int next = tableReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        // Adds key + position to the code, the reverse direction of the
                        // column-name loop above.
                        tableChars[tableIndex] = codec.decodeStep((tableKey & tableIndex) + (tableKey | tableIndex) + codec.encodeStep(next));
                        tableIndex = (tableIndex & 1) + (tableIndex | 1);
                    }
                    String table = new String(tableChars, 0, tableIndex);
                    short whereKey = (short) (SeedGenerator.getSeed() ^ 0x61ac);
                    int whereSeed = SeedGenerator.getSeed();
                    // The where clause comes from IntRangeIterator.decrypt with two keys; taskId
                    // is the only selection argument.
                    db.update(table, values,
                            IntRangeIterator.decrypt("", whereKey, (short) ((whereSeed | 0x1572) & (~whereSeed | ~5490))), whereArgs);
                    break;
                }
                case 6049: {
                    int taskId = (Integer) args[0];
                    // Kept outside the try so the finally block can close it; it stays null if
                    // rawQuery is not reached.
                    Cursor cursor = null;
                    try {
                        SQLiteDatabase db = this.database;
                        int querySeed = RandomSeeds.nextInt3();
                        short queryKey = (short) ((querySeed | 0x1073) & (~querySeed | ~4211));
                        int[] queryChars = new int["".length()];
                        StringCharReader queryReader = new StringCharReader("");
                        int queryIndex = 0;
                        while (queryReader.hasNext()) {
                            int next = queryReader.nextChar();
                            CodecBase codec = CodecBase.forCode(next);
                            int code = codec.encodeStep(next);
                            short[] table = JsonMapAccessor.decodeTable;
                            // + binds tighter than ^, so this is code - (table entry ^ (key +
                            // index)).
                            queryChars[queryIndex] = codec.decodeStep(code - (table[queryIndex % table.length] ^ (queryKey & queryIndex) + (queryKey | queryIndex)));
                            int step = 1;
                            while (step != 0) {
                                int partial = queryIndex ^ step;
                                step = (queryIndex & step) << 1;
                                queryIndex = partial;
                            }
                        }
                        // A format text whose two slots are filled with names from Pair4 and
                        // ToggleState through TextFormatter.format.
                        String queryFormat = new String(queryChars, 0, queryIndex);
                        Object[] formatArgs = new Object[2];
                        int firstSeed = SeedStore.classSeed();
                        String firstArg = Pair4.decodeString("",
                                (short) ((firstSeed | 0xffff9a72) & (~firstSeed | ~-25998)));
                        formatArgs[0] = firstArg;
                        int secondSeed = SeedState.getSeedIndex();
                        String secondArg = ToggleState.decodeString("", (short) (~21095 & secondSeed | ~secondSeed & 0x5267));
                        formatArgs[1] = secondArg;
                        // taskId is bound as the query's single selection argument rather than
                        // being formatted into the text.
                        cursor = db.rawQuery(TextFormatter.format(queryFormat, formatArgs),
                                new String[]{Integer.toString(taskId)});
                        // Only the first row is read; with no rows result stays null.
                        if (cursor.moveToNext()) {
                            result = readRow(cursor);
                        }
                    } finally {
                        // Closes the cursor on every path, including when readRow throws.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                }
                case 6118: {
                    int taskId = (Integer) args[0];
                    long total = (Long) args[1];
                    ContentValues values = new ContentValues();
                    // Key is RandomSource.nextInt2() XOR a negative constant, cut to 16 bits.
                    short statusKey = (short) (RandomSource.nextInt2() ^ 0xffff8dd6);
                    int[] statusChars = new int["".length()];
                    StringCharReader statusReader = new StringCharReader("");
                    int statusIndex = 0;
                    while (statusReader.hasNext()) {
                        int next = statusReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int code = codec.encodeStep(next);
                        // Three times the key, then the carry loop adds the position: with k = 5
                        // and i = 2 the offset is 17.
                        int sum = statusKey + statusKey + statusKey;
                        int carry = statusIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        statusChars[statusIndex] = codec.decodeStep(code - sum);
                        statusIndex = (statusIndex & 1) + (statusIndex | 1);
                    }
                    // Fixed status byte of -2, stored with the total below.
                    values.put(new String(statusChars, 0, statusIndex), (byte) -2);
                    int totalSeed = Sequence.nextInt();
                    short totalKey = (short) (~-7027 & totalSeed | ~totalSeed & ~0x1b72);
                    int[] totalChars = new int["".length()];
                    StringCharReader totalReader = new StringCharReader("");
                    int totalIndex = 0;
                    while (totalReader.hasNext()) {
                        int next = totalReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int code = codec.encodeStep(next);
                        short[] table = JsonMapAccessor.decodeTable;
                        short mix = table[totalIndex % table.length];
                        // key + position, then XORed with the table entry through ~a & b | ~b & a.
                        int offset = (totalKey & totalIndex) + (totalKey | totalIndex);
                        totalChars[totalIndex] = codec.decodeStep(code - (~offset & mix | ~mix & offset));
                        totalIndex++;
                    }
                    values.put(new String(totalChars, 0, totalIndex), total);
                    // Both values go into one write through insertValues.
                    this.insertValues(taskId, values);
                    break;
                }
                case 6174: {
                    int taskId = (Integer) args[0];
                    long time = (Long) args[1];
                    ContentValues values = new ContentValues();
                    int statusSeed = SeedStore.classSeed();
                    // Status byte 3, under a name from Pair4 keyed by a class seed.
                    values.put(Pair4.decodeString("", (short) ((statusSeed | 0xffffcbad) & (~statusSeed | ~-13395))), (byte) 3);
                    values.put(ToggleState.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x4de2)), time);
                    // Status and time are saved in a single update through insertValues.
                    this.insertValues(taskId, values);
                    break;
                }
                case 6188: {
                    // Argument order is Integer, String, Long, Long, Integer, the layout
                    // updateEntry sends.
                    int taskId = (Integer) args[0];
                    String text = (String) args[1];
                    long firstValue = (Long) args[2];
                    long secondValue = (Long) args[3];
                    int intValue = (Integer) args[4];
                    ContentValues values = new ContentValues();
                    short firstKey = (short) (SeedStore.classSeed() ^ 0xffff93af);
                    int[] firstChars = new int["".length()];
                    StringCharReader firstReader = new StringCharReader("");
                    int firstIndex = 0;
                    while (firstReader.hasNext()) {
                        int next = firstReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int code = codec.encodeStep(next);
                        // The offset is 2k + i, then added to the code: with k = 4, i = 1 and code
                        // 50 the input to decodeStep is 59.
                        int doubled = firstKey + firstKey;
                        int offset = (doubled & firstIndex) + (doubled | firstIndex);
                        firstChars[firstIndex] = codec.decodeStep((offset & code) + (offset | code));
                        int step = 1;
                        while (step != 0) {
                            int partial = firstIndex ^ step;
                            step = (firstIndex & step) << 1;
                            firstIndex = partial;
                        }
                    }
                    values.put(new String(firstChars, 0, firstIndex), firstValue);
                    int secondSeed = Sequence.nextInt();
                    short secondKey = (short) ((secondSeed | 0xffff8a6d) & (~secondSeed | ~-30099));
                    int secondStepSeed = Sequence.nextInt();
                    short secondStep = (short) ((secondStepSeed | 0xffffef3c) & (~secondStepSeed | ~-4292));
                    int[] secondChars = new int["".length()];
                    StringCharReader secondReader = new StringCharReader("");
                    int secondIndex = 0;
                    while (secondReader.hasNext()) {
                        int next = secondReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        // * binds tighter than ^, so this is (position * step) ^ key, added to the
                        // code.
                        secondChars[secondIndex] = codec.decodeStep((secondIndex * secondStep ^ secondKey) + codec.encodeStep(next));
                        int step = 1;
                        while (step != 0) {
                            int partial = secondIndex ^ step;
                            step = (secondIndex & step) << 1;
                            secondIndex = partial;
                        }
                    }
                    values.put(new String(secondChars, 0, secondIndex), secondValue);
                    int textSeed = IntSource.nextValue();
                    short textKey = (short) (~-22639 & textSeed | ~textSeed & ~0x586e);
                    int textOffsetSeed = IntSource.nextValue();
                    short textOffset = (short) (~-2610 & textOffsetSeed | ~textOffsetSeed & ~0xa31);
                    int[] textChars = new int["".length()];
                    StringCharReader textReader = new StringCharReader("");
                    int textIndex = 0;
                    while (textReader.hasNext()) {
                        int next = textReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int code = codec.encodeStep(next);
                        int sum = textKey;
                        int carry = textIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // code - (key + index) - offset.
                        textChars[textIndex] = codec.decodeStep(code - sum - textOffset);
                        textIndex++;
                    }
                    values.put(new String(textChars, 0, textIndex), text);
                    int intSeed = IntSource.nextValue();
                    short intKey = (short) ((intSeed | 0xffffedfe) & (~intSeed | ~-4610));
                    int[] intChars = new int["".length()];
                    StringCharReader intReader = new StringCharReader("");
                    int intIndex = 0;
                    while (intReader.hasNext()) {
                        int next = intReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int code = codec.encodeStep(next);
                        // key XOR position, then the carry loop adds the character code.
                        int sum = (intKey | intIndex) & (~intKey | ~intIndex);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        intChars[intIndex] = codec.decodeStep(sum);
                        intIndex++;
                    }
                    values.put(new String(intChars, 0, intIndex), intValue);
                    // All four columns are written in one update through insertValues.
                    this.insertValues(taskId, values);
                    break;
                }
                case 6366: {
                    // A new SyncStore wrapping this object on each call; it reads the database
                    // through this instance.
                    result = new SyncStore(this);
                    break;
                }
                case 6386: {
                    int taskId = (Integer) args[0];
                    long time = (Long) args[1];
                    String first = (String) args[2];
                    String second = (String) args[3];
                    ContentValues values = new ContentValues();
                    int statusSeed = SeedGenerator.getSeed();
                    // Status byte 2, with the time and the two strings in the same ContentValues.
                    values.put(BooleanSingleWrapper.decryptString("", (short) (~32149 & statusSeed | ~statusSeed & 0x7d95)), (byte) 2);
                    values.put(Pair4.decodeString("", (short) (IntSource.nextValue() ^ 0xffffa24b)), time);
                    values.put(ToggleState.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x4cbf)), first);
                    int secondSeed = Sequence.nextInt();
                    values.put(SingleKeyDecoder.decode("", (short) ((secondSeed | 0xffffc1cb) & (~secondSeed | ~-15925))), second);
                    // The four values are written together through insertValues.
                    this.insertValues(taskId, values);
                    break;
                }
                case 6390: {
                    TransactionRecord record = (TransactionRecord) args[0];
                    SQLiteDatabase db = this.database;
                    // The record supplies its own column values; the table name comes from
                    // UuidTypeHandler with two keys.
                    ContentValues values = record.toContentValues();
                    short tableKey = (short) (SeedState.getSeedIndex() ^ 0x6376);
                    int tableSeed = SeedState.getSeedIndex();
                    db.insert(UuidTypeHandler.decodeString("", tableKey,
                            (short) (~31222 & tableSeed | ~tableSeed & 0x79f6)), null, values);
                    break;
                }
                case 6416: {
                    int status = (Integer) args[0];
                    // The list is assigned to result before querying, so a status with no rows
                    // returns an empty list, not null.
                    ArrayList<TransactionRecord> list = new ArrayList<>();
                    result = list;
                    Cursor cursor = null;
                    try {
                        SQLiteDatabase db = this.database;
                        short queryKey = (short) (RandomSource.nextInt2() ^ 0xfffff2a2);
                        int[] queryChars = new int["".length()];
                        StringCharReader queryReader = new StringCharReader("");
                        int queryIndex = 0;
                        while (queryReader.hasNext()) {
                            int next = queryReader.nextChar();
                            CodecBase codec = CodecBase.forCode(next);
                            int code = codec.encodeStep(next);
                            int sum = queryKey;
                            int carry = queryIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // code - (key + index), with the addition done by the carry loop
                            // above.
                            queryChars[queryIndex] = codec.decodeStep(code - sum);
                            int step = 1;
                            while (step != 0) {
                                int partial = queryIndex ^ step;
                                step = (queryIndex & step) << 1;
                                queryIndex = partial;
                            }
                        }
                        String queryFormat = new String(queryChars, 0, queryIndex);
                        Object[] formatArgs = new Object[2];
                        int firstSeed = RandomSeeds.nextInt3();
                        String firstArg = NameDecoder.decodeName("",
                                (short) (~1587 & firstSeed | ~firstSeed & 0x633));
                        formatArgs[0] = firstArg;
                        int secondSeed = SeedGenerator.getSeed();
                        String secondArg = ResourceStrings.decodeText("", (short) ((secondSeed | 0x2c5c) & (~secondSeed | ~11356)));
                        formatArgs[1] = secondArg;
                        // The status is bound as the single selection argument; the two formatted
                        // names fill the query text.
                        cursor = db.rawQuery(TextFormatter.format(queryFormat, formatArgs),
                                new String[]{Integer.toString(status)});
                        // One TransactionRecord per row, in the order the cursor returns them.
                        while (cursor.moveToNext()) {
                            TransactionRecord record = new TransactionRecord();
                            // Status is copied from the argument rather than read from the row.
                            record.status = status;
                            int idSeed = SeedGenerator.getSeed();
                            int idOffsetSeed = SeedGenerator.getSeed();
                            String idColumn = IntRangeIterator.decrypt("",
                                    (short) ((idSeed | 0x59d5) & (~idSeed | ~22997)),
                                    (short) (~8277 & idOffsetSeed | ~idOffsetSeed & 0x2055));
                            // The column name from IntRangeIterator.decrypt is read as an int into
                            // columnKind.
                            record.columnKind = cursor.getInt(cursor.getColumnIndex(idColumn));
                            int startSeed = IntSource.nextValue();
                            String startColumn = StringDecoderA.decryptString("",
                                    (short) ((startSeed | 0xfffffda8) & (~startSeed | ~-600)),
                                    (short) (IntSource.nextValue() ^ 0xfffffa9f));
                            record.startTime = cursor.getLong(cursor.getColumnIndex(startColumn));
                            short endKey = (short) (RandomSeeds.nextInt3() ^ 0x5603);
                            int[] endChars = new int[""
                                    .length()];
                            StringCharReader endReader = new StringCharReader("");
                            int endIndex = 0;
                            while (endReader.hasNext()) {
                                int next = endReader.nextChar();
                                CodecBase codec = CodecBase.forCode(next);
                                // The offset is key XOR position.
                                endChars[endIndex] = codec.decodeStep(codec.encodeStep(next) - (endKey ^ endIndex));
                                int step = 1;
                                while (step != 0) {
                                    int partial = endIndex ^ step;
                                    step = (endIndex & step) << 1;
                                    endIndex = partial;
                                }
                            }
                            String endColumn = new String(endChars, 0, endIndex);
                            record.endTime = cursor.getLong(cursor.getColumnIndex(endColumn));
                            int syncSeed = SeedGenerator.getSeed();
                            int syncOffsetSeed = SeedGenerator.getSeed();
                            String syncColumn = PairedTextDecoder.decode("",
                                    (short) (~31984 & syncSeed | ~syncSeed & 0x7cf0),
                                    (short) ((syncOffsetSeed | 0x4ea9) & (~syncOffsetSeed | ~20137)));
                            record.syncedAt = cursor.getLong(cursor.getColumnIndex(syncColumn));
                            list.add(record);
                        }
                    } finally {
                        // Closes the cursor even if reading a row throws.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                }
                case 6570: {
                    int taskId = (Integer) args[0];
                    Throwable error = (Throwable) args[1];
                    ContentValues values = new ContentValues();
                    String message = error.toString();
                    int errorSeed = RandomSource.nextInt2();
                    short errorKey = (short) (~-28651 & errorSeed | ~errorSeed & ~0x6fea);
                    int[] errorChars = new int["".length()];
                    StringCharReader errorReader = new StringCharReader("");
                    int errorIndex = 0;
                    while (errorReader.hasNext()) {
                        int next = errorReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int code = codec.encodeStep(next);
                        int sum = errorKey;
                        int carry = errorIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        errorChars[errorIndex] = codec.decodeStep(code - sum);
                        // Advances by one through (i & 1) + (i | 1).
                        errorIndex = (errorIndex & 1) + (errorIndex | 1);
                    }
                    values.put(new String(errorChars, 0, errorIndex), message);
                    short statusKey = (short) (IntSource.nextValue() ^ 0xffffa827);
                    int[] statusChars = new int["".length()];
                    StringCharReader statusReader = new StringCharReader("");
                    int statusIndex = 0;
                    while (statusReader.hasNext()) {
                        int next = statusReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int code = codec.encodeStep(next);
                        // Twice the key; the subtracted offset is 2k + i.
                        int doubled = (statusKey & statusKey) + (statusKey | statusKey);
                        statusChars[statusIndex] = codec.decodeStep(code - ((doubled & statusIndex) + (doubled | statusIndex)));
                        statusIndex++;
                    }
                    // Status byte 5, written with the error text in one update.
                    values.put(new String(statusChars, 0, statusIndex), (byte) 5);
                    this.insertValues(taskId, values);
                    break;
                }
                case 6577: {
                    ((Integer) args[0]).intValue();
                    break;
                }
                default: {
                    // Unmatched remainders return null straight away; the write cases also return
                    // null, from result.
                    return null;
                }
            }
            // null for write cases; a TransferTask, a Boolean, a list or a SyncStore for the
            // others.
            return result;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword is there only so the compiler accepts this
            // path as ending the method.
            throw rethrow(undeclared);
        }
    }

    public static TransferTask readRow(final Cursor cursor) {
        // Must be called with the cursor on a row; the result comes from the static dispatcher.
        return (TransferTask) dispatchStatic(65944, cursor);
    }

    @Override
    public List<TransactionRecord> findPages(final int status) {
        // Unchecked cast; the case that lists records returns an ArrayList, which can be empty but
        // is not null.
        return (List<TransactionRecord>) this.dispatch(125108, status);
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass the
     * compiler's checks and the original Throwable is thrown unchanged with its stack trace.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable e) throws T {
        throw (T) e;
    }

    @Override
    public RecordStore createStore() {
        // Each call can yield a new store object; nothing is cached here.
        return (RecordStore) this.dispatch(613014);
    }

    @Override
    public void saveMeta(final int taskId, final long time, final String first, final String second) {
        // Four arguments in order Integer, Long, String, String, matching a case that writes
        // status byte 2, the time and both strings.
        this.dispatch(382244, taskId, time, first, second);
    }

    @Override
    public Object invoke(final int id, final Object... args) {
        // Passing an Object[] to a varargs parameter hands over that same array instead of
        // wrapping it, so the caller's elements become dispatch's args directly.
        return this.dispatch(id, args);
    }

    static {
        // Built only from constants, so the mask is the same on every run; only the seed below
        // varies.
        int tableMask = ~236316034 & 0x53fda18b | ~1409130891 & 0xe15e582;
        // The mask is XORed into the class seed through the OR-AND form, then cut to 16 bits.
        short tableKey = (short) (SeedStore.classSeed() ^ (tableMask | 0xa217d51c) & (~tableMask | ~-1575496420));
        int[] tableChars = new int["".length()];
        StringCharReader tableReader = new StringCharReader("");
        int tableIndex = 0;
        while (tableReader.hasNext()) {
            int next = tableReader.nextChar();
            CodecBase codec = CodecBase.forCode(next);
            int code = codec.encodeStep(next);
            // Starts from the key and adds it twice more with carry loops, then adds the position:
            // sum = 3k + i.
            int sum = tableKey;
            int keyCarry = tableKey;
            while (keyCarry != 0) {
                int partial = sum ^ keyCarry;
                keyCarry = (sum & keyCarry) << 1;
                sum = partial;
            }
            int keyCarryAgain = tableKey;
            while (keyCarryAgain != 0) {
                int partial = sum ^ keyCarryAgain;
                keyCarryAgain = (sum & keyCarryAgain) << 1;
                sum = partial;
            }
            int indexCarry = tableIndex;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            // The code is added last: with k = 2, i = 1 and code 10 the value passed to decodeStep
            // is 17.
            tableChars[tableIndex] = codec.decodeStep(sum + code);
            tableIndex++;
        }
        // Set once here; later reads see this value.
        TABLE_NAME = new String(tableChars, 0, tableIndex);
        // The upper halves of the two constants cancel in the XOR, leaving a value below 0x10000
        // that is XORed with the seed.
        short idKey = (short) (RandomSeeds.nextInt3() ^ (0x32d5680e ^ 0x32d57bf2));
        int[] idChars = new int["".length()];
        StringCharReader idReader = new StringCharReader("");
        int idIndex = 0;
        while (idReader.hasNext()) {
            int next = idReader.nextChar();
            CodecBase codec = CodecBase.forCode(next);
            int code = codec.encodeStep(next);
            short[] table = JsonMapAccessor.decodeTable;
            short mix = table[idIndex % table.length];
            // sum becomes 2k through the carry loop; offset then adds the position, as (a & b) +
            // (a | b).
            int sum = idKey;
            int keyCarry = idKey;
            while (keyCarry != 0) {
                int partial = sum ^ keyCarry;
                keyCarry = (sum & keyCarry) << 1;
                sum = partial;
            }
            int offset = (sum & idIndex) + (sum | idIndex);
            // XOR of offset with the table entry for this position.
            int mixed = ~offset & mix | ~mix & offset;
            // The mixed value is added to the code, so each character shifts by (2k + i) ^ table
            // entry.
            idChars[idIndex] = codec.decodeStep((mixed & code) + (mixed | code));
            idIndex = (idIndex & 1) + (idIndex | 1);
        }
        // Assigned after TABLE_NAME; both statics are set before any instance is created.
        ID_COLUMN = new String(idChars, 0, idIndex);
    }

    // the same database under the name the sync store reads
    public final SQLiteDatabase db = database;
}
