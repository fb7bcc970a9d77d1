/*
 * Opens HTTP connections for a page loader by wrapping either a URL string or a URL object in
 * HttpUrlConnectionWrapper, passing along the stored client config. That config is null when the
 * no-argument constructor is used. A static helper pairs two short arrays element by element
 * through a Combiner, after null-checking all three arguments.
 */
package app.core;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class HttpSourceFactory implements PageLoader3 {

    public final ClientConfigBuilder config;

    public HttpSourceFactory() {
        this(null);
    }

    public HttpSourceFactory(ClientConfigBuilder config) {
        this.config = config;
    }

    public static final List zipPairs(short[] src, short[] target, Combiner zipper) {
        Checks.notNull(src, StringDecoderB.decryptString("", (short) (ShiftSeed.value() ^ 0xffffdbe0)));

        // decode the string passed to the check
        short offset = (short) (KeySeed.value() ^ 0x180e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMap glyphs = GlyphMap.of(codePoint);
            int index = glyphs.toIndex(codePoint);
            short[] table = KeyTable.VALUES;
            short key = table[count % table.length];
            codes[count] = glyphs.fromIndex(index - (key ^ (offset + count)));
            count++;
        }
        Checks.notNull(target, new String(codes, 0, count));

        Checks.notNull(zipper, ShortKeyDecoder.decode("", (short) (PadSeed.value() ^ 0x1e74)));
        // Only indexes present in both arrays are combined, so lengths 5 and 3 yield 3 results and
        // the extra elements of the longer array are ignored.
        int size = Math.min(src.length, target.length);
        ArrayList sinks = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Both elements go through UnsignedShort.of before being wrapped, and each combiner
            // result is stored in index order.
            UnsignedShort s = UnsignedShort.wrap(UnsignedShort.of(src[i]));
            UnsignedShort t = new UnsignedShort(UnsignedShort.of(target[i]));
            sinks.add(zipper.combine(s, t));
        }
        return sinks;
    }

    @Override
    public HttpConnection open(String url) throws IOException {
        // The same config instance, possibly null, is handed to every connection this factory
        // opens.
        return new HttpUrlConnectionWrapper(url, config);
    }

    public HttpConnection openUrl(URL url) throws IOException {
        return new HttpUrlConnectionWrapper(url, config);
    }
}
