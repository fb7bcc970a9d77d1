package app.core;

import java.util.List;

public final class ClampingSubscriber<T> implements Handler6 {
    public final Handler6<? super Result2<T>> downstream;

    public ClampingSubscriber(Handler6<? super Result2<T>> downstream) {
        this.downstream = downstream;
    }

    public static final List sortedList(Comparable[] comparables) {
        return (List) ClampingSubscriber.dispatch(395642, new Object[]{comparables});
    }

    // Operations are selected by the remainder of the id.
    public static Object dispatch(int factoryStoreMessage2, Object... factoryStoreMessage3) {
        Object result;
        switch (factoryStoreMessage2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Comparable[] comparables = (Comparable[]) factoryStoreMessage3[0];
                short key = (short) (ComparableSeed.value() ^ 0xffffa68a);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                    index++;
                }
                NullChecks.checkParameter(comparables, new String(chars, 0, index));
                result = ResultChecker.sortedList(comparables, ReduceSubscriber.getComparator());
                break;
            }
            case 3: {
                long value = (Long) factoryStoreMessage3[0];
                long minimumValue = (Long) factoryStoreMessage3[1];
                long maximumValue = (Long) factoryStoreMessage3[2];
                if (ProxyObservable.compareUnsigned(minimumValue, maximumValue) <= 0) {
                    if (ProxyObservable.compareUnsigned(value, minimumValue) >= 0) {
                        if (ProxyObservable.compareUnsigned(value, maximumValue) > 0) {
                            minimumValue = maximumValue;
                        } else {
                            minimumValue = value;
                        }
                    }
                    result = minimumValue;
                    break;
                }
                StringBuilder builder = new StringBuilder();
                int seed = ArgumentSeed.value();
                short key = (short) (seed ^ 0xffffd0d4);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
                    index++;
                }
                int separatorSeed = ArgumentSeed.value();
                String message = builder.append(new String(chars, 0, index))
                        .append((Object) UnsignedLongValue.box(maximumValue))
                        .append(OperandDecoder.decode("", (short) ~(separatorSeed ^ 0x28b7)))
                        .append((Object) UnsignedLongValue.box(minimumValue))
                        .append('.').toString();
                throw new IllegalArgumentException(message);
            }
            default:
                return null;
        }
        return result;
    }

    public static final long clamp(long value, long minimumValue, long maximumValue) {
        return (Long) ClampingSubscriber.dispatch(72537, value, minimumValue, maximumValue);
    }

    private Object dispatchError(int factoryStoreMessage2, Object... factoryStoreMessage3) {
        try {
            switch (factoryStoreMessage2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 6163: {
                    Throwable e = (Throwable) factoryStoreMessage3[0];
                    this.downstream.handle(Result2.failure(e));
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void handle(Object value) throws Exception {
        this.dispatchError(269923, value);
    }

    @Override
    public Object invoke(int baseMsg, Object... args) {
        return this.dispatchError(baseMsg, args);
    }

    // Passes checked exceptions from the downstream handler through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
