/*
 * Defers an update: call forwards the stored key and FieldDescriptor steps to the owner's updater,
 * and invoke exposes the same call under a numeric code. Helpers wrap a ByteSource as an okio
 * BufferedSource and pair an int array with an object array.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class UpdateTask2 implements Callable {
    public final Object key;
    public final RefreshOwner owner;
    public final FieldDescriptor[] steps;

    public UpdateTask2(RefreshOwner owner, Object key, FieldDescriptor[] steps) {
        this.owner = owner;
        this.key = key;
        this.steps = steps;
    }

    @Override
    public Object call() throws Exception {
        return owner.updater.update_2(key, steps);
    }

    /**
     * The ByteSource is validated, then adapted by OkioByteSource, then buffered by
     * RealBufferedSource.
     */
    public static final okio.BufferedSource of(ByteSource byteSource) {
        int seed = RandomSeeds.nextInt3();
        int seed2 = RandomSeeds.nextInt3();
        ArrayUtils6.validate(byteSource,
                CipherUtils.decrypt("",
                (short) (~25617 & seed | ~seed & 0x6411),
                (short) ((seed2 | 0x6049) & (~seed2 | ~24649))));
        return new okio.RealBufferedSource(new OkioByteSource(byteSource));
    }

    public static final List zipToList(final int[] keys,
                                       final Object[] values) {
        NodeMap.checkNotNull(keys, StringDecoder3.decodeString("", (short) (SeedStore.classSeed() ^ 48677)));
        // decode the parameter name of the values
        short shift = (short) (IntSource.next() ^ 0xffffeb4b);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int point = chars.next();
            GlyphCodec codec = GlyphCodec.of(point);
            int value = codec.toValue(point);
            // Each code point's value is shifted down by three times shift plus its index before
            // it is converted back.
            codes[length] = codec.fromValue(value - (3 * shift + length));
            length++;
        }
        NodeMap.checkNotNull(values, new String(codes, 0, length));
        // Pairs stop at the shorter array. Keys of length 3 with values of length 2 give two Pair3
        // entries, and the third key is ignored.
        int size = Math.min(keys.length, values.length);
        List list = new ArrayList(size);
        for (int i = 0; i < size; i = (i & 1) + (i | 1)) {
            int k = keys[i];
            Object value = values[i];
            list.add(new Pair3(k, value));
        }
        return list;
    }

    public Object invoke(int code, Object... args) {
        // A reduced code of 517 runs the update and returns its result; any other code returns
        // null without updating.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return owner.updater.update_2(key, steps);
            default:
                return null;
        }
    }
}
