/*
 * Buffers TransferTask entries by id, hands out a CursorIterator over the database and remembers
 * the latest one. commit first closes that iterator's cursor and runs two statements over the row
 * ids it gathered. Then, inside one transaction, it rewrites each buffered entry and, for priority
 * above one, its records. In the same transaction it copies the stored records of pending entries
 * into the record map, which happens only when the optional pending and record arrays were
 * supplied. Static helpers wait on a Future through a scheduler and pick the element with the
 * smallest key.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Holds {@link TransferTask}s in memory and writes them to the database on
 * {@link #commit()}.
 */
public class SyncStore implements MetaEntry {
    /**
     * Data access object whose db handle takes every write in commit and whose findPages supplies
     * the records; it is also handed to each CursorIterator.
     */
    public final CacheDao database;
    /**
     * Entries written on commit, keyed by the id given to put2; always created, so never null.
     */
    public final SparseArray<TransferTask> entriesById;
    /**
     * Null when built with the one-argument constructor; then putPending drops entries and commit
     * skips record collection.
     */
    public final SparseArray<TransferTask> pendingEntries;
    /**
     * Filled by commit with the stored records of each pending entry that has any; used only when
     * pendingEntries is also non-null.
     */
    public final SparseArray<List<TransactionRecord>> recordLists;

    /**
     * Iterator returned by the latest iterator() call; each call replaces it, so commit closes
     * only the cursor of the last one.
     */
    public CursorIterator openHelper;

    public SyncStore(CacheDao database) {
        // Delegates with neither a pending nor a record array.
        this(database, null, null);
    }

    public SyncStore(CacheDao database, SparseArray pendingEntries,
            SparseArray recordLists) {
        this.database = database;
        entriesById = new SparseArray<>();
        this.pendingEntries = pendingEntries;
        this.recordLists = recordLists;
    }

    public static Observable5 awaitResult(final Future task,
            final long timeout,
            final TimeUnit unit,
            final AbstractScheduler2 scheduler) {
        // scheduler, task and unit are checked for null in that order, each with its own message,
        // before anything is built.
        Arguments.checkNotNull(scheduler,
                NullCheckLabels.decode("", (short) (AmberSeed.value() ^ 0xffff8adf)));
        int salt = CobaltSeed.value();
        short mask = (short) (~-8868 & salt | ~salt & ~0x22a3);
        int[] codes = new int["".length()];
        CharCursor chars = new CharCursor("");
        int index = 0;
        while (chars.hasMore()) {
            int ch = chars.nextChar();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.toCode(ch);
            // The two carry loops are bitwise additions: offset starts at mask, the first loop
            // makes it 2 × mask and the second 3 × mask, so with mask 5 it is 15, and each code is
            // then lowered by offset + index.
            int offset = mask;
            int carry = mask;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int carryAgain = mask;
            while (carryAgain != 0) {
                int sum = offset ^ carryAgain;
                carryAgain = (offset & carryAgain) << 1;
                offset = sum;
            }
            codes[index] = codec.fromCode(code - ((offset & index) + (offset | index)));
            index++;
        }
        Arguments.checkNotNull(task, new String(codes, 0, index));
        int unitSalt = CoralSeed.value();
        Arguments.checkNotNull(unit,
                ArgumentLabels.decode("", (short) (~-32131 & unitSalt | ~unitSalt & ~0x7d82)));
        // Wraps the Future in a FutureObservable2 with the given timeout and unit, passes it
        // through Writer2.wrap, casts the result to Observable5 and returns what
        // awaitOn(scheduler) gives.
        return ((Observable5) Writer2.wrap(new FutureObservable2<>(task, timeout, unit)))
                .awaitOn(scheduler);
    }

    @Override
    public void commit() {
        // Table name for records: (salt | X) & (~salt | ~X) is salt XOR X, and each character code
        // is lowered by tableMask plus its position, the carry loop adding tableIndex to tableMask
        // bit by bit.
        int tableSalt = OnyxSeed.value();
        short tableMask = (short) ((tableSalt | 0x6cd7) & (~tableSalt | ~27863));
        int[] tableCodes = new int["".length()];
        CharCursor tableChars = new CharCursor("");
        int tableIndex = 0;
        while (tableChars.hasMore()) {
            int ch = tableChars.nextChar();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.toCode(ch);
            int offset = tableMask;
            int carry = tableIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            tableCodes[tableIndex] = codec.fromCode(code - offset);
            tableIndex = (tableIndex & 1) + (tableIndex | 1);
        }
        final String tableName = new String(tableCodes, 0, tableIndex);

        // Name of the entry table: (m & m) + (m | m) is m + m, so each code is lowered by twice
        // txMask plus its position.
        int txSalt = CobaltSeed.value();
        short txMask = (short) (~-24853 & txSalt | ~txSalt & ~0x6114);
        int[] txCodes = new int["".length()];
        CharCursor txChars = new CharCursor("");
        int txIndex = 0;
        while (txChars.hasMore()) {
            int ch = txChars.nextChar();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.toCode(ch);
            int doubled = (txMask & txMask) + (txMask | txMask);
            txCodes[txIndex] = codec.fromCode(code - ((doubled & txIndex) + (doubled | txIndex)));
            txIndex = (txIndex & 1) + (txIndex | 1);
        }
        final String txTableName = new String(txCodes, 0, txIndex);

        // Close the last iterator's cursor and run follow-up statements over the row ids it collected.
        CursorIterator last = openHelper;
        if (last != null) {
            last.cursor.close();
            // With no collected row ids there is nothing to fill into the statements, so only the
            // cursor is closed.
            if (!last.rowIds.isEmpty()) {
                List<Integer> rowIds = last.rowIds;
                int joinSalt = OnyxSeed.value();
                // The row ids are joined into one string with the separator from SeparatorText,
                // and that same string is the third argument of both statements.
                String joinedIds = TextUtils.join(
                        SeparatorText.decode("", (short) (~15783 & joinSalt | ~joinSalt & 0x3da7)),
                        rowIds);
                // Logs the joined ids only when Logger2.DEBUG is set, passing the iterator as the
                // first argument.
                if (Logger2.DEBUG) {
                    Object[] logArgs = {joinedIds};
                    int firstSalt = JadeSeed.value();
                    int secondSalt = JadeSeed.value();
                    Logger2.warn(last, ReflectiveViewDispatcher.readCursor("",
                            (short) (~-28273 & firstSalt | ~firstSalt & ~0x6e70),
                            (short) ((secondSalt | 0xffff84a8) & (~secondSalt | ~-31576))), logArgs);
                }
                SQLiteDatabase ownerDb = last.owner.db;
                // The first statement fills the SqlTemplates template with a name, a column string
                // and the joined ids, then runs it on the iterator owner's database.
                Object[] firstArgs = new Object[3];
                int nameSalt = PearlSeed.value();
                int nameSaltAgain = PearlSeed.value();
                firstArgs[0] = SqlNames.decode("", (short) (~24121 & nameSalt | ~nameSalt & 0x5e39),
                        (short) ((nameSaltAgain | 0x16ba) & (~nameSaltAgain | ~5818)));
                short columnMask = (short) (CobaltSeed.value() ^ 0xfffff67d);
                int[] columnCodes = new int["".length()];
                CharCursor columnChars = new CharCursor("");
                int columnIndex = 0;
                while (columnChars.hasMore()) {
                    int ch = columnChars.nextChar();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    // Each column character is lowered by columnMask XOR its position.
                    columnCodes[columnIndex] = codec.fromCode(codec.toCode(ch) - (columnMask ^ columnIndex));
                    columnIndex = (columnIndex & 1) + (columnIndex | 1);
                }
                firstArgs[1] = new String(columnCodes, 0, columnIndex);
                firstArgs[2] = joinedIds;
                short templateMask = (short) (DispatchSeed.value() ^ 0x7525);
                int templateSalt = DispatchSeed.value();
                String template = SqlTemplates.decode("",
                        templateMask, (short) (~13142 & templateSalt | ~templateSalt & 0x3356));
                ownerDb.execSQL(TextFormat.format(template, firstArgs));
                // The second statement reuses the same template with a different leading pair of
                // arguments and formats with Locale.ENGLISH, so String.format applies no
                // locale-specific formatting.
                SQLiteDatabase ownerDbAgain = last.owner.db;
                Object[] secondArgs = new Object[3];
                int leadSalt = DispatchSeed.value();
                short leadMask = (short) ((leadSalt | 0x2f99) & (~leadSalt | ~12185));
                int tailSalt = DispatchSeed.value();
                short tailMask = (short) ((tailSalt | 0x7ba5) & (~tailSalt | ~31653));
                int[] leadCodes = new int["".length()];
                CharCursor leadChars = new CharCursor("");
                int leadIndex = 0;
                while (leadChars.hasMore()) {
                    int ch = leadChars.nextChar();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int code = codec.toCode(ch);
                    // shifted is leadMask + leadIndex, total adds the character code and then
                    // tailMask through the carry loop, so each output is code + leadMask + index +
                    // tailMask; here leadIndex advances by plain ++.
                    int shifted = (leadMask & leadIndex) + (leadMask | leadIndex);
                    int total = (shifted & code) + (shifted | code);
                    int carry = tailMask;
                    while (carry != 0) {
                        int sum = total ^ carry;
                        carry = (total & carry) << 1;
                        total = sum;
                    }
                    leadCodes[leadIndex] = codec.fromCode(total);
                    leadIndex++;
                }
                secondArgs[0] = new String(leadCodes, 0, leadIndex);
                int xorSalt = PearlSeed.value();
                short xorMask = (short) ((xorSalt | 0x5a2e) & (~xorSalt | ~23086));
                short stepMask = (short) (PearlSeed.value() ^ 0x5cd7);
                int[] stepCodes = new int["".length()];
                CharCursor stepChars = new CharCursor("");
                int stepIndex = 0;
                while (stepChars.hasMore()) {
                    int ch = stepChars.nextChar();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int code = codec.toCode(ch);
                    // Each code is lowered by (stepIndex × stepMask) XOR xorMask, which at index 0
                    // is just xorMask.
                    int scaled = stepIndex * stepMask;
                    stepCodes[stepIndex] = codec.fromCode(code - ((scaled | xorMask) & (~scaled | ~xorMask)));
                    stepIndex++;
                }
                secondArgs[1] = new String(stepCodes, 0, stepIndex);
                secondArgs[2] = joinedIds;
                ownerDbAgain.execSQL(String.format(Locale.ENGLISH, template, secondArgs));
            }
        }

        final int size = entriesById.size();
        if (size < 0) {
            return;
        }

        // All deletes and inserts share one transaction, marked successful only after both loops
        // finish; an exception skips setTransactionSuccessful, and endTransaction in the finally
        // block then rolls every change back.
        database.db.beginTransaction();
        try {
            // (i & 1) + (i | 1) is i + 1, so each index from 0 to size − 1 is visited once, in
            // ascending key order as SparseArray keeps its keys sorted.
            for (int i = 0; i < size; i = (i & 1) + (i | 1)) {
                final int keyAt = entriesById.keyAt(i);
                final TransferTask entry = entriesById.get(keyAt);
                final SQLiteDatabase entryDb = database.db;

                short whereMask = (short) (AmberSeed.value() ^ 0xffffcb08);
                int whereSalt = AmberSeed.value();
                final String whereClause = WhereClauses.decode("", whereMask,
                        (short) ((whereSalt | 0xffff80e5) & (~whereSalt | ~-32539)));

                // The delete, with keyAt as its only argument, runs before the insert of the
                // entry's ContentValues, so the new row replaces whatever that clause matched.
                entryDb.delete(txTableName, whereClause, new String[] {
                        String.valueOf(keyAt)
                });

                database.db.insert(txTableName, null, entry.toContentValues());

                // Replace the stored records of the entry with the current ones.
                if (entry.priority > 1) {
                    // Records are read back by keyAt, deleted by the same key and reinserted with
                    // a new status; an empty list leaves the stored records untouched, and entries
                    // with priority of one or less skip this step.
                    final List<TransactionRecord> records
                            = database.findPages(keyAt);
                    if (records.size() > 0) {
                        final SQLiteDatabase writeableHelper;
                        writeableHelper = database.db;

                        int recordSalt = OnyxSeed.value();
                        short recordMask = (short) (~28405 & recordSalt | ~recordSalt & 0x6ef5);
                        int[] recordCodes = new int["".length()];
                        CharCursor recordChars = new CharCursor("");
                        int recordIndex = 0;
                        while (recordChars.hasMore()) {
                            int ch = recordChars.nextChar();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            int code = codec.toCode(ch);
                            // offset is twice recordMask plus the position and is added to the
                            // code, since (a & b) + (a | b) equals a + b.
                            int offset = (recordMask & recordMask) + (recordMask | recordMask) + recordIndex;
                            recordCodes[recordIndex] = codec.fromCode((offset & code) + (offset | code));
                            recordIndex = (recordIndex & 1) + (recordIndex | 1);
                        }
                        final String recordWhere = new String(recordCodes, 0, recordIndex);

                        writeableHelper.delete(tableName, recordWhere, new String[] {
                                String.valueOf(keyAt)
                        });

                        for (final TransactionRecord record : records) {
                            // status takes the entry's own id, which differs from keyAt when put2
                            // was given a different id.
                            record.status = entry.id;
                            database.db.insert(tableName, null,
                                    record.toContentValues());
                        }
                    }
                }
            }

            // Collect the stored records of the pending entries.
            if (pendingEntries != null && recordLists != null) {
                final int pendingSize = pendingEntries.size();
                // idx advances by one each pass, as in the entry loop.
                for (int idx = 0;
                     idx < pendingSize;
                     idx = (idx & 1) + (idx | 1)) {
                    // The pending entry's id selects both the lookup and the slot in recordLists;
                    // a null or empty lookup adds nothing, and an existing list under that id is
                    // overwritten.
                    final int txId = pendingEntries.valueAt(idx).id;
                    final List<TransactionRecord> records
                            = database.findPages(txId);
                    if (records != null && records.size() > 0) {
                        recordLists.put(txId, records);
                    }
                }
            }

            database.db.setTransactionSuccessful();
        } finally {
            database.db.endTransaction();
        }
    }

    @Override
    public void putPending(TransferTask entry) {
        if (pendingEntries != null) {
            // Dropped when no pending array was supplied; a later entry with the same id replaces
            // the earlier one.
            pendingEntries.put(entry.getId(), entry);
        }
    }

    @Override
    public Iterator<TransferTask> iterator() {
        // commit later closes the cursor of whichever iterator was returned last.
        openHelper = new CursorIterator(database);
        return openHelper;
    }

    @Override
    public void register(TransferTask entry) {
    }

    @Override
    public void put2(int id,
            TransferTask entry) {
        // The same id again replaces the earlier entry, so only the last one is written on commit.
        entriesById.put(id, entry);
    }

    @Override
    public Object invoke(int i, Object... args) {
        // Ids are reduced modulo the seed-derived value as elsewhere; unmatched remainders return
        // null and do nothing.
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2961:
                return iterator();
            case 5563:
                commit();
                return null;
            case 5689:
                put2((Integer) args[0], (TransferTask) args[1]);
                return null;
            case 6379:
                register((TransferTask) args[0]);
                return null;
            case 6478:
                putPending((TransferTask) args[0]);
                return null;
            default:
                return null;
        }
    }

    public static Object invokeStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3:
                // The casts expect Future, Long, TimeUnit and scheduler in that order; a wrong
                // type throws ClassCastException and a null timeout throws NullPointerException on
                // unboxing.
                final Future task = (Future) args[0];
                final long timeout = (Long) args[1];
                final TimeUnit unit = (TimeUnit) args[2];
                final AbstractScheduler2 scheduler
                        = (AbstractScheduler2) args[3];
                return awaitResult(task,
                        timeout,
                        unit,
                        scheduler);
            case 4:
                final ElementIterable xs
                        = (ElementIterable) args[0];
                final KeyExtractor compare
                        = (KeyExtractor) args[1];
                return findMin(xs, compare);
            default:
                return null;
        }
    }

    /**
     * Returns the element whose extracted key is smallest, after null-checking both the iterable
     * and the key extractor.
     */
    public static final Object findMin(ElementIterable xs,
            KeyExtractor key) {
        int salt = CobaltSeed.value();
        Checks.checkNotNull(xs,
                ParamLabels.decode("", (short) (~-9554 & salt | ~salt & ~0x2551)));
        int keySalt = JadeSeed.value();
        // Message for the key check: the first carry loop makes offset 2 × mask and the second
        // adds index; each code is then raised by that offset XORed with a ShortKeys entry picked
        // by index modulo the table length.
        short mask = (short) ((keySalt | 0xffffd377) & (~keySalt | ~-11401));
        int[] codes = new int["".length()];
        CharCursor chars = new CharCursor("");
        int index = 0;
        while (chars.hasMore()) {
            int ch = chars.nextChar();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = ShortKeys.table;
            short tableKey = table[index % table.length];
            int offset = mask;
            int carry = mask;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int step = index;
            while (step != 0) {
                int sum = offset ^ step;
                step = (offset & step) << 1;
                offset = sum;
            }
            codes[index] = codec.fromCode((tableKey ^ offset) + code);
            index = (index & 1) + (index | 1);
        }
        Checks.checkNotNull(key, new String(codes, 0, index));

        Iterator<?> itr = xs.iterator();
        // An empty iterable throws NoSuchElementException rather than returning null.
        if (!itr.hasNext()) {
            throw new NoSuchElementException();
        }
        Object min = itr.next();
        // A single element is returned without calling extractKey.
        if (!itr.hasNext()) {
            return min;
        }

        Comparable minK = (Comparable) key.extractKey(min);

        do {
            Object candidate = itr.next();
            Comparable candidateK = (Comparable) key.extractKey(candidate);

            // Only a strictly smaller key replaces min, so ties keep the earliest element: keys 3,
            // 1, 1 return the second one. Keys must be mutually comparable, or compareTo throws.
            if (minK.compareTo(candidateK) > 0) {
                min = candidate;
                minK = candidateK;
            }
        } while(itr.hasNext());

        return min;
    }
}
