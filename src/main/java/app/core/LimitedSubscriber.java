package app.core;

public final class LimitedSubscriber<T> implements Observer3<T>, SubscriptionHandle2 {
    public SubscriptionHandle2 upstream;
    public final Observer3<? super T> downstream;
    public long remaining;

    public LimitedSubscriber(Observer3<? super T> actual, long n) {
        this.downstream = actual;
        this.remaining = n;
    }

    public static Float singleFloat(float[] values) {
        return (Float) dispatchStatic(197822, new Object[]{values});
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 2:
                {
                    float[] values = (float[]) args[0];
                    short base = (short) (MaskSeed.get() ^ 0xfffffc29);
                    int seed = MaskSeed.get();
                    short offset = (short) ((seed | 0xffff8890) & (~seed | ~-30576));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNextCodePoint()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[index] = codec.encode(codec.decode(codePoint) - ((base & index) + (base | index)) - offset);
                        index++;
                    }
                    NullChecks.checkParameter(values, new String(codePoints, 0, index));
                    return values.length == 1 ? Float.valueOf(values[0]) : null;
                }
            case 3:
                {
                    int seed = XorSeed.get();
                    String message = UnsupportedStrings.decode("",
                            (short) (~15456 & seed | ~seed & 0x3c60));
                    throw new UnsupportedOperationException(message);
                }
            default:
                return null;
        }
    }

    private Object dispatchImpl(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 527:
                upstream.cancel();
                break;
            case 5281:
                {
                    Throwable t = (Throwable) args[0];
                    downstream.onError2(t);
                    break;
                }
            case 5295:
                {
                    SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
                    if (SubscriptionHelper.validate(upstream, s)) {
                        long n = remaining;
                        upstream = s;
                        downstream.onSubscribe(this);
                        s.request(n);
                    }
                    break;
                }
            case 5307:
                downstream.onComplete2();
                break;
            case 5421:
                {
                    Object t = (Object) args[0];
                    long n = remaining;
                    // первые элементы пропускаются, пока счётчик не дойдёт до нуля
                    if (n != 0L) {
                        remaining = n - 1L;
                        break;
                    }
                    downstream.onNext((T) t);
                    break;
                }
            case 6089:
                {
                    long n = (Long) args[0];
                    upstream.request(n);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static void initStatic() {
        dispatchStatic(494553);
    }

    @Override
    public void cancel() {
        dispatchImpl(145595);
    }

    @Override
    public void onError2(Throwable t) {
        dispatchImpl(466861, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatchImpl(526221, s);
    }

    @Override
    public void onComplete2() {
        dispatchImpl(77841);
    }

    @Override
    public void onNext(T t) {
        dispatchImpl(486783, t);
    }

    @Override
    public void request(long n) {
        dispatchImpl(197315, n);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}
