/*
 * Keeps a row id on a MediaItem through a key-value interface and offers two static helpers: one
 * groups a short array into per-key lists, the other narrows a short to a byte. The get and put
 * pair casts the key to MediaItem and the value to Long, so any other type fails with
 * ClassCastException.
 */
package app.core;

import androidx.viewpager2.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapAdapter implements KeyValueStore2 {

    public static int elevationId = R.id.item_touch_helper_previous_elevation;

    @Override
    public Object get(final Object key) {
        return ((MediaItem) key).rowId;
    }

    @Override
    public void put(final Object key, final Object value) {
        ((MediaItem) key).rowId = (Long) value;
    }

    // Agrupa un Array de shorts por clave, dada un estrategia de extracción de claves
    public static final <K> Map<K, List<Short>> groupByKey(final short[] src, final KeyExtractor<Short, K> keyFunc) {
        // Decode the message for the first null check
        final short base = (short) (BaseSeed.value() ^ 0xbd3);
        final short step = (short) (BaseSeed.value() ^ 0x4ce2);
        // The buffer is sized to the literal's char count, but a code point may span two chars, so
        // n, not the array length, bounds the string built below.
        final int[] decoded = new int["v4\u0015ZAp".length()];
        final CodePointReader reader = new CodePointReader("v4\u0015ZAp");
        int n = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            final int value = mapper.toValue(codePoint);
            // Each character is offset by its index times step, then xored with base, so the same
            // letter maps differently at each position.
            decoded[n] = mapper.fromValue(((n * step) ^ base) + value);
            n++;
        }
        MessageTask.checkNotNull(src, new String(decoded, 0, n));
        MessageTask.checkNotNull(keyFunc, LookupHelper.convertChars("C>S.AICBTPT", (short) (SeedStore.classSeed() ^ -13632), (short) (SeedStore.classSeed() ^ -11052)));

        // LinkedHashMap keeps keys in the order they first appear and each bucket keeps source
        // order; for example {1,2,3} with key e%2 gives {1=[1,3], 0=[2]}, and an empty src returns
        // an empty map.
        final Map<K, List<Short>> dst = new LinkedHashMap<>();
        for (final short e : src) {
            final K k = keyFunc.extractKey((Short) e);
            List<Short> bucket = dst.get(k);
            if (bucket == null) {
                bucket = new ArrayList<>();
                dst.put(k, bucket);
            }

            bucket.add(e);
        }

        return dst;
    }

    public static final byte toByte(final short e) {
        // The cast keeps only the low eight bits, so 300 becomes 44 before it goes to
        // Boxing.boxByte.
        return Boxing.boxByte((byte) e);
    }
}
