/*
 * Wraps a StartOnceTask as a Runnable whose run forwards to the target's runOnMainThread, so the
 * task can be passed to anything that accepts a Runnable. A separate static helper null-checks an
 * IntSpan and then looks up an index in it with the default RandomSource2.
 */
package app.core;

public class CallbackTask2 implements Runnable {
    public final StartOnceTask target;

    public CallbackTask2(StartOnceTask target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.runOnMainThread();
    }

    public static final Integer execute(IntSpan range) {
        // decodes the parameter name for the null check
        short key = (short) (ShiftSeed.value() ^ 0x79a6);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            short[] table = KeyTable.VALUES;
            // Each code point becomes an index through its GlyphMapper and is shifted back by a
            // KeyTable entry mixed with the key and position. The modulo wraps the table, so
            // strings longer than the table reuse its entries from the start.
            codes[length] = mapper.fromIndex(index - (table[length % table.length] ^ key + length));
            length++;
        }
        MessageTask.checkNotNull(range, new String(codes, 0, length));
        return ListScrollListener.indexOf(range, (RandomSource2) RandomSource2.DEFAULT);
    }
}
