/*
 * Offers a list-sorting entry point that checks both the list and the comparator with
 * MessageTask.checkNotNull and then throws a StateError instead of returning.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public class ListSorter4
{
    public static final void sortList(final List list, final Comparator comparator) {
        final short key = (short)(SortKey.get() ^ 0xffffa28e);
        final int[] codes = new int["".length()];
        final StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            final int c = cursor.next();
            final CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            // (key & key) + (key | key) equals 2*key; the two carry loops then add n and the code
            // point, so each output code is code + 2*key + n.
            int sum = (key & key) + (key | key);
            int addend = n;
            while (addend != 0) {
                final int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (code != 0) {
                final int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[n] = codec.fromCode(sum);
            n++;
        }
        MessageTask.checkNotNull(list, new String(codes, 0, n));
        final int seed = CipherKey.get();
        final int seed2 = CipherKey.get();
        MessageTask.checkNotNull(comparator,
                ScheduledTaskPool.decryptPair("", (short)(~7389 & seed | ~seed & 0x1cdd),
                        (short)((seed2 | 0x2fb8) & (~seed2 | ~12216))));
        // This is reached only after both null checks pass, so any call that gets past the checks
        // ends with this exception.
        throw new StateError(null, 1, null);
    }
}
