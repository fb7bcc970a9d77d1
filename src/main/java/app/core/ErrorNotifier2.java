package app.core;

public class ErrorNotifier2 implements Runnable {
    public final ResultDispatcher dispatcher;
    public final Throwable error;

    public ErrorNotifier2(ResultDispatcher dispatcher, Throwable error) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        _call(597545, new Object[0]);
    }

    // Dispatches on the remainder of methodId against a modulus derived at runtime.
    private Object _call(int methodId, Object[] args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085 : {
                {
                    dispatcher.delegate.onError(error);
                }
                return null;
            }
        }
        return null;
    }

    public static final Long firstOrNull(long[] array, KeyExtractor predicate) {
        return (Long) __staticCall(448394, array, predicate);
    }

    public static Object __staticCall(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2 : {
                {
                    long[] array = (long[]) args[0];
                    KeyExtractor predicate = (KeyExtractor) args[1];
                    // Builds the message passed to the null check at runtime.
                    short key = (short) (MaskSeeds.next() ^ 0xffffb8e9);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        codes[pos] = codec.encode(key + key + pos + decoded);
                        pos++;
                    }
                    NullChecks.checkNotNull(array, new String(codes, 0, pos));
                    int seed = OffsetSeeds.next();
                    NullChecks.checkNotNull(predicate,
                            DualKeyDecoder.decode("", (short) (seed ^ 0xdd3),
                            (short) (OffsetSeeds.next() ^ 0x7b2c)));
                    for (long element : array) {
                        if (((Boolean) predicate.extractKey((element))).booleanValue()) {
                            return element;
                        }
                    }
                    result = (Object) null;
                }
                break;
            }
            case 3 : {
                {
                    Observable5 source = (Observable5) args[0];
                    Subscriber2 observer = (Subscriber2) args[1];
                    ThrowingBiFunction2 hook = ArrayDispatcher.subscribeHook;
                    if (hook != null) {
                        observer = (Subscriber2) FilterObserver3.combine(hook, source, observer);
                    }
                    result = (Object) observer;
                }
                break;
            }
        }
        return result;
    }

    public static Subscriber2 applySubscribeHook(Observable5 source, Subscriber2 observer) {
        return (Subscriber2) __staticCall(243981, source, observer);
    }

    public Object invoke(int methodId, Object... args) {
        return _call(methodId, args);
    }
}
