package app.core;

/**
 * Observer wrapper that drops its upstream and downstream references on
 * terminal events and on disposal to allow GC.
 *
 * @param <T> the value type
 */
public final class DisposingObserver2<T> implements Observer<T>, Disposable {

    public static long hashSeed = -2108443387387077490L;
    public static long mixSeed = 4109457741734051389L;

    public Observer<? super T> downstream;
    public Disposable upstream;

    /**
     * Constructs a DisposingObserver2.
     *
     * @param downstream the downstream observer.
     */
    public DisposingObserver2(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.compareAndSet(upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        downstream.onNext(value);
    }

    @Override
    public void onError3(Throwable e) {
        Observer<? super T> a = downstream;
        this.upstream = NoOpComponent.INSTANCE;
        this.downstream = NoOpComponent.INSTANCE;  // drop observer ref for GC
        a.onError3(e);
    }

    @Override
    public void onComplete() {
        Observer<? super T> a = downstream;
        this.upstream = NoOpComponent.INSTANCE;
        this.downstream = NoOpComponent.INSTANCE;
        a.onComplete();
    }

    @Override
    public void drain() {
        Disposable u = upstream;
        this.upstream = NoOpComponent.INSTANCE;
        this.downstream = NoOpComponent.INSTANCE;
        u.drain();
    }

    @Override
    public boolean isCancelled2() {
        return upstream.isCancelled2();
    }

    public static final long minOf(long a, long b) {
        return UnsignedOps.compare(a, b) > 0 ? b  : a ;
    }

    /**
     * Calls the action for every element and returns the same array.
     *
     * @param q the array
     * @param extractKey the action to call
     * @return the given array
     */
    public static final long[] filter(long[] q, Predicate2 extractKey) {
        int arraySeed = ShiftSource.get();
        short arrayKey = (short) ((arraySeed | 0xffffcbd7) & (~arraySeed | ~-13353));
        int arrayOffsetSeed = ShiftSource.get();
        short arrayOffset = (short) ((arrayOffsetSeed | 0xffffec22) & (~arrayOffsetSeed | ~-5086));
        int[] arrayChars = new int["".length()];
        CodePointCursor arrayCursor = new CodePointCursor("");
        int arrayNameLength = 0;
        while (arrayCursor.hasMore()) {
            int codePoint = arrayCursor.nextCodePoint();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            arrayChars[arrayNameLength] = glyph.fromIndex(
                    arrayKey + arrayNameLength + glyph.toIndex(codePoint) + arrayOffset);
            arrayNameLength++;
        }
        NullChecks.checkParameter(q, new String(arrayChars, 0, arrayNameLength));
        int actionKeySeed = OffsetSource.get();
        int actionMaskSeed = OffsetSource.get();
        NullChecks.checkParameter(extractKey,
                TokenCipher.decode("", (short) ((actionKeySeed | 0x7405) & (~actionKeySeed | ~29701)),
                        (short) (~13938 & actionMaskSeed | ~actionMaskSeed & 0x3672)));
        for (long k : q) {
            extractKey.extractKey(k);
        }
        return q;
    }

    // Observer and Disposable both give a dispatch; this class routes none
    @Override
    public Object dispatch(int op, Object... args) {
        return null;
    }
}
