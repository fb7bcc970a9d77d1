/*
 * Holds static shared fields and one helper that rejects a null iterator through NullChecks and
 * otherwise returns it. The check's message is built from a key table and two seed-derived shorts.
 */
package app.core;

import java.util.Iterator;

public class IteratorUtil {

    public static int defaultValue = 45;
    public static SharedState sharedState;
    public static SharedConfig sharedConfig;

    public static final Iterator wrapIterator(final Iterator iterator){
        // Decode the null-check message character by character
        short base = (short) (SeedState.getSeedIndex() ^ 0x1834);
        short step = (short) (SeedState.getSeedIndex() ^ 0x4764);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short[] keys = KeyTable.keys;
            short key = keys[index % keys.length];
            // mix grows by step at each position: at index 2 it is 2*base + 2*step, and the key
            // table is cycled with index modulo its length.
            int mix = base + base + index * step;
            codes[index] = codec.encode((key ^ mix) + decoded);
            index++;
        }
        NullChecks.checkNotNull(iterator, new String(codes, 0, index));
        // The same iterator object is returned; nothing wraps it.
        return iterator;
    }

   public static app.core.ClientBuilder instance;

   public static long salt;

   public static app.core.RetrofitOkHttpClient client;
}
