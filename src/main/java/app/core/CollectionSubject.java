package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collection;

public final class CollectionSubject<T> extends AbstractCollector<T> implements ProviderHolder2<T> {
    public final Source5<T> source;

    public CollectionSubject(Source5<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(ResultObserver4<? super T> subscriber) {
        source.subscribe(new SingleValueSubscriber4<>(subscriber));
    }

    @Override
    public Observable4<T> provide() {
        return CharFilter.wrapValue(new SingleValueObservable<>(source, null));
    }

    public static CollectionWrapper wrapCollection(Collection collection) {
        return new CollectionWrapper(collection);
    }

    public static Object staticDispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 75:
                return wrapCollection((Collection) args[0]);
            default:
                return null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch80(int id, Object... args) {
        int key = id % (0x7c9f1820 ^ DispatchKey.value());
        switch (key) {
            case 57:
                subscribe((ResultObserver4<? super T>) args[0]);
                return null;
            case 6359:
                return provide();
            default:
                return super.dispatch80(key, args);
        }
    }

    public static byte[] readBytes(ByteBuffer buffer) throws IOException {
        int length = buffer.getInt();
        if (length < 0) {
            int first = DispatchKey.value() ^ (0xd6e1d240 ^ 0x5581384d);
            int second = MersenneTwisterRandom.randomInt() ^ 0xf45a71e0;
            short offset = (short) (MaskKey.value() ^ first);
            short factor = (short) (MaskKey.value() ^ second);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextCodePoint();
                CodecBase codec = CodecBase.forCode(code);
                chars[pos] = codec.decodeStep((pos * factor ^ offset) + codec.encodeStep(code));
                pos++;
            }
            throw new IOException(new String(chars, 0, pos));
        }
        if (length > buffer.remaining()) {
            int mask = 0x398de4c5 ^ 0x5f0198f3;
            int seed = SeedGenerator.getSeed() ^ (0x1914507 ^ 0x69faf3dd);
            short prefixKey = (short) (NumericDispatcher2.createKey() ^ mask ^ 0x9973db7b);
            int prefixSeed = NumericDispatcher2.createKey();
            String prefix = NumericHelpers5.decryptString("", prefixKey, (short) (seed ^ prefixSeed));
            int suffixSeed = MersenneTwisterRandom.randomInt();
            short suffixKey = (short) (NumericDispatcher2.createKey() ^ suffixSeed ^ (0xbe1502a6 ^ 0x4a4f3928));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextCodePoint();
                CodecBase codec = CodecBase.forCode(code);
                chars[pos] = codec.decodeStep(suffixKey + suffixKey + pos + codec.encodeStep(code));
                pos++;
            }
            String suffix = new String(chars, 0, pos);
            throw new IOException(prefix + length + suffix + buffer.remaining());
        }
        byte[] entry = new byte[length];
        buffer.get(entry);
        return entry;
    }
}
