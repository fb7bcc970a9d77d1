package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Property definition for map values with typed keys and values.
 *
 * @param <T> the owner type
 * @param <M> the map type
 * @param <K> map key type
 * @param <V> map value type
 */
public class GroupingMap<T, M extends Map<K, V>, K, V> extends PropertyDescriptor<T, M> {

    /**
     * Creates an instance.
     *
     * @param name     the property name
     * @param type     the map type
     * @param entryCls the key class
     * @param mapCls   the value class
     */
    public GroupingMap(String name, Class<? extends Map> type, Class<K> entryCls, Class<V> mapCls) {
        super(name, (Class<M>) (Class) type);
        this.keyClass = (Class) ValueBinder2.checkNotNull(entryCls);
        this.elementType = (Class) ValueBinder2.checkNotNull(mapCls);
    }

    public static final Map groupShorts(short[] group, Map p1, KeyExtractor p2) {
        int seedIndex = SeedStore.classSeed();
        short mask = (short) (seedIndex ^ 0xffffe914);
        int seed2 = SeedStore.classSeed();
        short step = (short) (seed2 ^ 0xffffd705);
        // decode the check message
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            int scaled = count * step;
            codes[count] = codec.fromOffset((scaled ^ mask) + offset);
            count++;
        }
        ContentEngine.checkNotNull(group, new String(codes, 0, count));
        int seed3 = SeedRegister.current();
        int seed4 = SeedRegister.current();
        ContentEngine.checkNotNull(p1, LabelDecoder.decode("", (short) (seed3 ^ 0xfffffb90),
                (short) (seed4 ^ 0xffffc0d5)));
        int groupCount = group.length;
        short mask2 = (short) (SeedTable.current() ^ 0xffffa0ff);
        // decode the check message
        int[] codes2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codes2[count2] = codec.fromOffset((count2 ^ mask2) + codec.toOffset(codePoint));
            count2++;
        }
        ContentEngine.checkNotNull(p2, new String(codes2, 0, count2));
        for (int i = 0; i < groupCount; i++) {
            short val = group[i];
            Object key = p2.extractKey(val);
            Object obj = p1.get(key);
            if (obj == null) {
                obj = new ArrayList<>();
                p1.put(key, obj);
            }
            ((List) obj).add(Short.valueOf(val));
        }
        return p1;
    }

    public static final int leadingZeros(long val) {
        return Long.numberOfLeadingZeros(val);
    }

}
