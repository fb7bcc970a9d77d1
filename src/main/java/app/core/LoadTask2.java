/*
 * Wraps one find-or-create download request as a Callable for a manager and a license key, and
 * wraps the result in an OptionalResult. Two static helpers each run a null check whose parameter
 * name is built from code points, then either flatten an array of arrays into one list or copy a
 * char array into a String.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadTask2 implements Callable {

    public final DownloadManagerBase manager;
    public final DrmLicense key;

    public LoadTask2(DownloadManagerBase downloadManager, DrmLicense download) {
        this.manager = downloadManager;
        this.key = download;
    }

    @Override
    public final Object call() {
        // The third argument is always true for tasks run through this callable.
        return OptionalResult.of(DownloadManagerBase.findOrCreateDownload(this.manager, this.key, true));
    }

    /**
     * Sums all inner lengths first so the list is sized once; for example, {{a, b}, {c}} gives
     * capacity 3 and the list [a, b, c] in order.
     */
    public static final List toList(Object[][] objArr) {
        // decode the parameter name for the null check
        short keyA = (short) (Sequence.nextInt() ^ -1422);
        short keyB = (short) (Sequence.nextInt() ^ -7731);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            codePoints[length] = codec.encode(keyA + length + codec.decode(codePoint) - keyB);
            length++;
        }
        ScheduleItem.checkParameterIsNotNull(objArr, new String(codePoints, 0, length));
        int size = 0;
        for (Object[] part : objArr) {
            size += part.length;
        }
        ArrayList<Object> list = new ArrayList<>(size);
        for (int i = 0; i < objArr.length; i++) {
            CollectionHelper.appendAll(list, objArr[i]);
        }
        return list;
    }

    /**
     * The characters are copied into a new String after the null check.
     */
    public static final String toText(char[] cArr) {
        // decode the parameter name for the null check
        short keyA = (short) (KeySource.next() ^ -3173);
        short keyB = (short) (KeySource.next() ^ -26591);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            short[] table = KeyTable.VALUES;
            // The salt cycles through KeyTable.VALUES by position modulo the table length, so the
            // table wraps around for names longer than it.
            short salt = table[length % table.length];
            codePoints[length] = codec.encode(codec.decode(codePoint) - (salt ^ (length * keyB + keyA)));
            length++;
        }
        ScheduleItem.checkParameterIsNotNull(cArr, new String(codePoints, 0, length));
        return new String(cArr);
    }

}
