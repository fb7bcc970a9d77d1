package app.core;

public final class MappedSource2<T, U> implements ThrowingFunction3 {
    public final ThrowingFunction3<? super T, ? extends Source5<U>> mapper;

    public MappedSource2(ThrowingFunction3<? super T, ? extends Source5<U>> mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object item) throws Exception {
        return _call(165307, new Object[]{item});
    }

    // Dispatches on the remainder of methodId against a modulus derived at runtime.
    private Object _call(int methodId, Object[] args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457 : {
                try {
                    Object value = args[0];
                    Observable4 completable = new DelayedPublisher<>(mapper.apply((T) value), 1L).withScheduler(SchedulerFactory.schedulerFor(value));
                    // Builds the message passed to the null check at runtime.
                    short key = (short) (KeySeeds.next() ^ 0x6685);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        codes[pos] = codec.encode(key + key + key + pos + decoded);
                        pos++;
                    }
                    ObjectChecks.requireNonNull(value, new String(codes, 0, pos));
                    Observable4 just = Observable4.fromValue(value);
                    int seed = TokenSeeds.next();
                    ObjectChecks.requireNonNull(just,
                            SingleKeyDecoder.decode("", (short) (seed ^ 0xffffbf58)));
                    return CharFilter.wrapValue(new ConcatSource2<>(completable, just));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        }
        return null;
    }

    public static final long roundToLong(double value) {
        return (Long) __staticCall(296732, value);
    }

    public static Object __staticCall(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2 : {
                {
                    double value = (Double) args[0];
                    if (!Double.isNaN(value)) return Math.round(value);
                    // Builds the exception message at runtime.
                    short key = (short) (PadSeeds.next() ^ 0xffffb98b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        short[] keys = CipherKeys.table;
                        short mask = keys[pos % keys.length];
                        codes[pos] = codec.encode(decoded - (mask ^ (key + pos)));
                        pos++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, pos));
                }
            }
        }
        return null;
    }

    public Object invoke(int methodId, Object... args) {
        return _call(methodId, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
