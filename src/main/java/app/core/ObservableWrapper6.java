package app.core;

public final class ObservableWrapper6<T> extends AbstractCollector<T> implements TypedSource<T> {
    public final Publisher<T> source;

    public final long delay;

    public ObservableWrapper6(Publisher<T> source, long delay) {
        this.source = source;
        this.delay = delay;
    }

    // Decodes each code point with a key that grows with its position
    public static String decodeString(String encoded, short key, short offset) {
        int[] codePoints = new int[encoded.length()];
        StringCharReader reader = new StringCharReader(encoded);
        int i = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            codePoints[i] = forCode.decodeStep(forCode.encodeStep(nextChar) - (key + i) + offset);
            i++;
        }
        return new String(codePoints, 0, i);
    }

    public static final byte decodeByte(byte[] bytes, int i) {
        return (byte) dispatchByte(382529, bytes, Integer.valueOf(i));
    }

    private Object dispatchImpl(int id, Object... args) {
        int key = id % (2090801184 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 57:
                ResultObserver4 parent = (ResultObserver4) args[0];
                this.source.subscribe(new ElementAtSubscriber2<>(parent, this.delay));
                return null;
            case 6246:
                return Writer2.wrap(new ElementAtOrDefault(this.source, this.delay, null));
            default:
                return super.dispatch(key, args);
        }
    }

    public static Object dispatchByte(int id, Object... args) {
        switch (id % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 77:
                byte[] bytes = (byte[]) args[0];
                int intValue = ((Integer) args[1]).intValue();
                short key = (short) (SeedGenerator.getSeed() ^ 4460);
                int seedValue = SeedGenerator.getSeed();
                CallbackWrapper.checkNotNull(bytes, StringDecoderA.decryptString("", key, (short) (~16740 & seedValue | ~seedValue & 16740)));
                return bytes[intValue];
            default:
                return null;
        }
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> parent) {
        dispatchImpl(283599, parent);
    }

    @Override
    public Observable5<T> getSource() {
        return (Observable5) dispatchImpl(12840, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String callStatic(String encoded, short key, short step) {
        return encoded;
    }

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }

    public static String ObfuscatedText(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }
}
