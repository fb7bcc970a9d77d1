/*
 * Holds one timed record with a status, a kind, and start, end and sync timestamps. It turns the
 * record into ContentValues for a database row or into formatted text. The table and column names
 * are static and computed once at class load from seed values and per-character loops. A static
 * helper sums end minus start over a list, and two dispatch methods route integer codes to the
 * status value, toContentValues, toString and totalDuration.
 */
package app.core;

import android.content.ContentValues;

import java.util.List;

public class TransactionRecord {
    /**
     * These are final and assigned only in the static block below, so they are fixed once the
     * class has loaded.
     */
    public static final String tableName;
    public static final String columnId;
    public static final String columnAmount;
    public static final String columnLabel;
    public static final String columnOwner;
    public int status;
    public int columnKind;
    /**
     * totalDuration takes endTime minus startTime, so an end before the start counts as a negative
     * span.
     */
    public long startTime;
    public long endTime;
    public long syncedAt;

    // Decodes the stored names at class load.
    static {
        // Each code gets twice tableShift plus its index added.
        short tableShift = (short) (0x1D78 ^ SeedState.seed());
        int[] tableCodes = new int["".length()];
        CharCursor tableCursor = new CharCursor("");
        int tableLength = 0;
        while (tableCursor.hasNext()) {
            int c = tableCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            tableCodes[tableLength] = codec.fromCode(tableShift + tableShift + tableLength + code);
            tableLength++;
        }
        tableName = new String(tableCodes, 0, tableLength);

        int idMask = SeedGenerator.seed() ^ 0x3609430B;
        // TextDecoder receives two shifts: one folded with idMask and one from a fixed constant.
        columnId = TextDecoder.decode("", (short) (SeedStore.seed() ^ idMask), (short) (SeedStore.seed() ^ 0xFFFF92FD));

        int amountMask = SeedGenerator.seed() ^ 0xC9F6E03C;
        // Both amountShift and amountOffset are subtracted from each code, together with the
        // index.
        short amountShift = (short) (amountMask ^ SeedState.seed());
        short amountOffset = (short) (SeedState.seed() ^ 4133);
        int[] amountCodes = new int["".length()];
        CharCursor amountCursor = new CharCursor("");
        int amountLength = 0;
        while (amountCursor.hasNext()) {
            int c = amountCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            amountCodes[amountLength] = codec.fromCode(codec.toCode(c) - (amountShift + amountLength) - amountOffset);
            amountLength++;
        }
        columnAmount = new String(amountCodes, 0, amountLength);

        int labelMask = SeedStore.seed() ^ 0x682A35E5;
        columnLabel = LabelDecoder.decode("", (short) (SeedStore.seed() ^ labelMask));

        int ownerMask = IntSource.seed() ^ 0xF5DD85D0;
        // ownerShift combines SeedSequence with a mask taken from IntSource. Each code loses three
        // times ownerShift plus its index.
        short ownerShift = (short) (SeedSequence.seed() ^ ownerMask);
        int[] ownerCodes = new int["".length()];
        CharCursor ownerCursor = new CharCursor("");
        int ownerLength = 0;
        while (ownerCursor.hasNext()) {
            int c = ownerCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            ownerCodes[ownerLength] = codec.fromCode(code - (ownerShift + ownerShift + ownerShift + ownerLength));
            ownerLength++;
        }
        columnOwner = new String(ownerCodes, 0, ownerLength);
    }

    public int getStatus() {
        return status;
    }
    /**
     * Sums each record's endTime minus startTime. An empty list gives 0, and records (10, 25) and
     * (30, 40) give 15 + 10 = 25. The long sum wraps on overflow, and a null list throws
     * NullPointerException at the loop.
     */
    public static long totalDuration(List<TransactionRecord> records) {
        long total = 0;
        for (TransactionRecord r : records) {
            total += (r.endTime - r.startTime);
        }
        return total;
    }

    @Override
    public String toString() {
        // The arguments go in the order status, columnKind, startTime, syncedAt, endTime, with
        // syncedAt ahead of endTime, so the pattern must expect that order.
        return MessageFormatter.format(PatternDecoder.decode("", (short) (SeedState.seed() ^ 0x58A2)),
                new Object[]{status, columnKind, startTime, syncedAt, endTime});
    }

    /**
     * Writes the five fields under keys built at call time, with ints boxed as Integer and
     * timestamps as Long. ContentValues.put replaces an earlier value under the same key, so two
     * equal keys would keep only the later field.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        Integer statusBox = Integer.valueOf(status);
        short statusShift = (short) (SeedState.seed() ^ 0x57F2);
        int[] statusCodes = new int["".length()];
        CharCursor statusCursor = new CharCursor("");
        int statusLength = 0;
        while (statusCursor.hasNext()) {
            int c = statusCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            short[] keys = StringKeys.values;
            short key = keys[statusLength % keys.length];
            statusCodes[statusLength] = codec.fromCode(code - ((statusShift + statusLength) ^ key));
            statusLength++;
        }
        values.put(new String(statusCodes, 0, statusLength), statusBox);
        Integer columnKindBox = Integer.valueOf(columnKind);
        short kindShift = (short) (SeedTable.seed() ^ -1914);
        int[] kindCodes = new int["".length()];
        CharCursor kindCursor = new CharCursor("");
        int kindLength = 0;
        while (kindCursor.hasNext()) {
            int c = kindCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            // The kind key adds three times kindShift plus the index to each code.
            kindCodes[kindLength] = codec.fromCode(kindShift + kindShift + kindShift + kindLength + code);
            kindLength++;
        }
        values.put(new String(kindCodes, 0, kindLength), columnKindBox);
        Long startTimeBox = Long.valueOf(startTime);
        values.put(KeyDecoder.decode("", (short) (SeedSequence.seed() ^ 0xFFFFAEB7)), startTimeBox);
        Long endTimeBox = Long.valueOf(endTime);
        values.put(NameDecoder.decode("", (short) (IntSource.seed() ^ 0x2F34)), endTimeBox);
        Long syncedAtBox = Long.valueOf(syncedAt);
        short syncShift = (short) (SeedState.seed() ^ 6657);
        int[] syncCodes = new int["".length()];
        CharCursor syncCursor = new CharCursor("");
        int syncLength = 0;
        while (syncCursor.hasNext()) {
            int c = syncCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            // The sync key subtracts twice syncShift plus the index from each code.
            syncCodes[syncLength] = codec.fromCode(code - (syncShift + syncShift + syncLength));
            syncLength++;
        }
        values.put(new String(syncCodes, 0, syncLength), syncedAtBox);
        return values;
    }

    // Routes a reduced method code to the members above.
    public Object dispatch80(int i, Object... os) {
        // Codes 1, 2 and 4716 give status boxed as an Integer, a fresh ContentValues, and the text
        // form; any other code gives null.
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return status;
            case 2:
                return toContentValues();
            case 4716:
                return toString();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... os) {
        // Code 5 casts os[0] to a record list and returns its summed duration; any other code
        // gives null.
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                return totalDuration((List<TransactionRecord>) os[0]);
            default:
                return null;
        }
    }
}
