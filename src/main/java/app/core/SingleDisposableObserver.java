/*
 * Reports to a ResultCallback11 as a Long: a value arriving gives 1, completion without one gives
 * 0, and errors pass through. One upstream Drainable is accepted once, after which this observer
 * is handed downstream so it can be drained. Every terminal path swaps the upstream for
 * DisposableHelper.DISPOSED first. dispatch80 exposes the same bodies by selector, and two
 * unrelated static helpers sum a per-byte key and adapt a Source into a Counter.
 */
package app.core;

/* Signals 1 to the downstream on success and 0 on completion. */
public final class SingleDisposableObserver implements ResultObserver4<Object>, Drainable {

    public final ResultCallback11<? super Long> downstream;

    /**
     * Null until onSubscribe accepts one, then the live Drainable, then DisposableHelper.DISPOSED
     * after any terminal signal or drain.
     */
    public Drainable upstream;

    public SingleDisposableObserver(ResultCallback11<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(Object o) {
        // The reference is replaced before the downstream runs, so a downstream that queries this
        // observer during onSuccess sees the marker rather than the finished upstream.
        this.upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess(1L);
    }

    @Override
    public void onError(Throwable e) {
        this.upstream = DisposableHelper.DISPOSED;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess(0L);
    }

    @Override
    public void drain() {
        // The upstream is drained first and only then replaced, so the marker never receives the
        // drain call from here.
        upstream.drain();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override public boolean isCancelled2() {
        // This delegates to whatever upstream is stored, including the DISPOSED marker after
        // termination.
        return upstream.isCancelled2();
    }

    @Override
    public void onSubscribe(Drainable d) {
        // d is stored and this observer passed on only when setOnce answers true; a refused handle
        // is neither stored nor drained here.
        if (DisposableHelper.setOnce(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public Object dispatch80(int selector, Object... args) {
        // Case 3618 is onSuccess, 5281 onError, 5307 onComplete, 5415 drain, 5831 onSubscribe and
        // 6409 isCancelled2; unmatched selectors return null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618:
                this.upstream = (Drainable)DisposableHelper.DISPOSED;
                this.downstream.onSuccess(1L);
                return null;
            case 5281:
                Throwable cause = (Throwable)args[0];
                this.upstream = (Drainable)DisposableHelper.DISPOSED;
                this.downstream.onError(cause);
                return null;
            case 5307:
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onSuccess(0L);
                return null;
            case 5415:
                this.upstream.drain();
                this.upstream = (Drainable)DisposableHelper.DISPOSED;
                return null;
            case 5831:
                Drainable disposable = (Drainable)args[0];
                if (DisposableHelper.setOnce(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return null;
                }

                return null;
            case 6409:
                return this.upstream.isCancelled2();
            default:
                return null;
        }
    }

    /**
     * Adds up selector.extractKey for each byte as an int, so for {1, 2, 3} with a selector
     * returning its input the sum is 6. Both arguments are null-checked first, and the int sum
     * wraps on overflow.
     */
    public static final int sumBytes(byte[] values, KeyExtractor selector) {
        MessageTask.checkNotNull(values, PairKeyDecoder.decode("", (short)(IntSource.next() ^ 0xffffbb7b), (short)(IntSource.next() ^ 0xffffe915)));
        MessageTask.checkNotNull(selector, MaskDecoder.decode("", (short)(IntSource.next() ^ 0xffffb88d)));
        int sum = 0;

        for(int index = 0; index < values.length; ++index) {
            // The key must be a Number; each byte is autoboxed on the way in.
            sum += ((Number)selector.extractKey(values[index])).intValue();
        }

        return sum;
    }

    /**
     * After the null check, the source is adapted with RandomSource2.INSTANCE, and the adapter
     * must be a Counter for the cast to succeed.
     */
    public static final Counter wrap(Source source) {
        // Decode the null-check message.
        short key = (short) (SeedCounter.current() ^ -10296);
        short step = (short) (SeedCounter.current() ^ -29912);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasMore()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toValue(codePoint);
            short shift = KeyTable.shifts[index % KeyTable.shifts.length];
            // Each code point is raised by the table shift XOR (twice the key plus position times
            // step).
            codes[index] = codec.fromValue((shift ^ (key + key + index * step)) + code);
            index++;
        }
        MessageTask.checkNotNull(source, new String(codes, 0, index));
        return (Counter) SourceAdapters.adapt(source, (RandomSource2) RandomSource2.INSTANCE);
    }

    // Routes a selector to the matching static member.
    public static Object dispatchStatic(int selector, Object... args) {
        // Case 2 reaches sumBytes and case 3 reaches wrap; the array and Source arguments are cast
        // unchecked.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return sumBytes((byte[]) args[0], (KeyExtractor) args[1]);
            case 3:
                return wrap((Source) args[0]);
            default:
                return null;
        }
    }
}
