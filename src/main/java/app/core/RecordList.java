/*
 * Parses a fixed number of ChunkHeader records back to back from one byte buffer. Its static
 * helpers null-check their arguments, then either take the first element of a short array or copy
 * a collection plus an iterable into a new list.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RecordList {
    public final List<ChunkHeader> items = new ArrayList<>();
    public RecordList(byte[] buffer, int length, boolean isBigEndian,
                      boolean isNativeOrder) throws IOException {
        ByteReader reader = new ByteReader(buffer, isBigEndian, isNativeOrder);
        // All headers share one ByteReader and its byte-order flags, so each one reads where the
        // previous one stopped; a length of 0 gives an empty list.
        for (int i = 0; i < length; i++)
            items.add(new ChunkHeader(reader));
    }

    public static final short checksum(short[] bytes) {
        ParamChecks.checkNotNull(bytes,
                MessageDecoder.decode("", (short) (MaskSalt.get() ^ 0xffff8f11),
                (short) (MaskSalt.get() ^ 0xffffe02f)));
        return CollectObservable.firstOrThrow(ShortArrayOps.toList(bytes));
    }

    public static final List copyList(Collection collection,
                                      ElementIterable iterable) {
        ParamChecks.checkNotNull(collection, LabelDecoder.decode("", (short) (MaskSeed.get() ^ 0x467d)));
        int seed = MaskBase.get();
        ParamChecks.checkNotNull(iterable, NameDecoder.decode("", (short) ((seed | 0xffffca7d) & (~seed | ~-13699))));
        // Room for ten more elements beyond the copied ones
        ArrayList list = new ArrayList(collection.size() + 10);
        list.addAll(collection);
        SequenceEqualSource.addAll(list, iterable);
        return list;
    }
}
