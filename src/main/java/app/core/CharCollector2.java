package app.core;

import java.util.Collection;

public final class CharCollector2 {
    public static Object dispatchCollect(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
            case 2 /* collectChars(CharSequence, Collection, KeyExtractor) */: {
                CharSequence src = (CharSequence) args[0];
                Collection sink = (Collection) args[1];
                KeyExtractor proj = (KeyExtractor) args[2];
                ArgumentChecks.checkNotNull(src, StringCipher.decode("", (short) (ShortMask.get() ^ 0xffff9ed6)));
                ArgumentChecks.checkNotNull(sink, TextCipher.decode("", (short) (ParamMask.get() ^ ~0x74dd)));
                // decode the message for the next null check
                short key = (short) (SeedMask.get() ^ 0x7213);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    decoded[index] = codec.fromValue(value - (table[index % table.length] ^ (key + index)));
                    index++;
                }
                ArgumentChecks.checkNotNull(proj, new String(decoded, 0, index));
                for (int i = 0; i < src.length(); i++) {
                    sink.add(proj.extractKey(src.charAt(i)));
                }
                return sink;
            }
            default: return null;
        }

    }

    /**
     * Collect the keys derived from each character in <code>source</code> into <code>sink</code>.
     *
     * @param source  the source characters.
     * @param sink    the collection receiving extracted keys.
     * @param proj    projection from character to key.
     * @return the destination collection.
     */
    public static final Collection collectChars(CharSequence source, Collection sink, KeyExtractor proj) {
        return (Collection) dispatchCollect(243980, source, sink, proj);
    }
}
