/*
 * Collects the fields of a request and turns them into a RedirectingCall once the required ones
 * are set, while tag and options may stay null. A static helper fills a map supplied by the caller
 * from a byte array, mapping each byte to the key extracted from it.
 */
package app.core;

import java.util.Map;

public class RequestConfig {

    public CacheControl target;
    public String name;
    public StringMultiMap options;
    public Integer code;
    public String tag;

    public static final <K> Map<Byte, K> buildMap(final byte[] srcs, final Map<Byte, K> dst, final KeyExtractor<Byte, K> keyFunc) {
        // Decode the message for the first null check
        final short seed = (short) (SeedGenerator.getSeed() ^ 0x7f3);
        final int[] decoded = new int["%\u0017-NQ`".length()];
        final CodePointReader reader = new CodePointReader("%\u0017-NQ`");
        int n = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            final int value = mapper.toValue(codePoint);
            // The key table is used cyclically: n wraps by modulo, so a message longer than the
            // table still finds a key part for every character.
            final short keyPart = KeyTable.key[n % KeyTable.key.length];
            decoded[n] = mapper.fromValue(((seed + seed + n) ^ keyPart) + value);
            n++;
        }
        MessageTask.checkNotNull(srcs, new String(decoded, 0, n));
        MessageTask.checkNotNull(dst, BlockingFuture.decodeString("57FH>D8LBII", (short) (SeedGenerator.getSeed() ^ 15138)));

        // Decode the message for the last null check
        final short mask = (short) (OffsetSeed.value() ^ -12199);
        final int[] decodedKey = new int["hT`j[J]e_^plp".length()];
        final CodePointReader keyReader = new CodePointReader("hT`j[J]e_^plp");
        int m = 0;
        while (keyReader.hasNext()) {
            final int codePoint = keyReader.next();
            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            final int value = mapper.toValue(codePoint);
            decodedKey[m] = mapper.fromValue(value - (mask + mask + m));
            m++;
        }
        MessageTask.checkNotNull(keyFunc, new String(decodedKey, 0, m));

        // Entries go straight into dst, so a repeated byte overwrites its earlier value, entries
        // already in dst stay unless a byte replaces them, and the same map object is returned.
        for (final byte src : srcs) {
            dst.put(src, keyFunc.extractKey(src));
        }
        return dst;
    }

    public RedirectingCall build() {
        // code, target and name are required, and if any of them is missing an
        // IllegalArgumentException with no message is thrown before a RedirectingCall is built.
        if (code == null || target == null || name == null) {
            throw new IllegalArgumentException();
        }

        return new RedirectingCall(target, code, name, tag, options);
    }

    public static int startupCheckEnabled() {
        // Returns whatever RandomSeeds.nextInt gives; no flag is stored or read here.
        return RandomSeeds.nextInt();
    }
}
