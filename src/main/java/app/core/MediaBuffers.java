package app.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaBuffers {
    public final RecordType owner;
    public final ByteBuffer data;
    public final ByteBuffer extra;
    public final long offset;
    public final long length;
    public final long capacity;

    public MediaBuffers(RecordType owner, ByteBuffer data, long offset, long length, long capacity, ByteBuffer extra) {
        this.owner = owner;
        this.data = data;
        this.offset = offset;
        this.length = length;
        this.capacity = capacity;
        this.extra = extra;
    }

    public static final long normalize(long value) {
        return LongBoxer.box(value);
    }

    public static final Map groupByKey(long[] begin, Map p, KeyExtractor f, KeyExtractor g) {
        int sourceSeed = SeedTable.seed();
        short sourceKey = (short) (~-21636 & sourceSeed | ~sourceSeed & ~0x5483);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromValue(codec.toValue(codePoint) - (sourceKey ^ count));
            count++;
        }
        NullChecks.checkNotNull(begin, new String(codes, 0, count));
        int mapSeed = SeedState.getSeedIndex();
        int mapSeed2 = SeedState.getSeedIndex();
        NullChecks.checkNotNull(p,
                PairDecoder.decode("", (short) (~14987 & mapSeed | ~mapSeed & 0x3a8b),
                        (short) ((mapSeed2 | 0x7bf4) & (~mapSeed2 | ~31732))));
        int keySeed = RandomSeeds.nextInt3();
        int keySeed2 = RandomSeeds.nextInt3();
        NullChecks.checkNotNull(f,
                LabelDecoder.decode("", (short) (~30030 & keySeed | ~keySeed & 0x754e),
                        (short) (~14828 & keySeed2 | ~keySeed2 & 0x39ec)));
        int valueSeed = SeedStore.classSeed();
        int valueSeed2 = SeedStore.classSeed();
        NullChecks.checkNotNull(g,
                UuidTypeHandler.decodeString("", (short) (~-31134 & valueSeed | ~valueSeed & ~0x799d),
                        (short) (~-24655 & valueSeed2 | ~valueSeed2 & ~0x604e)));

        for (var t : begin) {
            Object key = f.extractKey(t);
            var group = (List) p.get(key);
            if (group == null) {
                group = new ArrayList();
                p.put(key, group);
            }

            group.add(g.extractKey(t));
        }

        return p;
    }

}
