/*
 * Gathers every upstream item into one container through a ThrowingBiConsumer and, on completion,
 * emits that container once and then completes. It sits between an upstream Drainable and a
 * downstream Subscriber2. onSubscribe stores the upstream and announces this object downstream,
 * onNext feeds the collector, and onComplete or onError3 end the stream. The done flag is shared
 * by all terminal paths: once it is set, items are ignored and later errors go to
 * ErrorReportingObserver. Every interface method forwards a fixed selector to one private
 * dispatcher.
 */
package app.core;

public final class CollectObserver<T, U> implements Subscriber2<T>, Drainable {
    /**
     * Mutable target of the collector, and the same instance is emitted on completion.
     */
    public final U container;

    /**
     * Set by the first terminal event, including a collector failure routed through onError3, and
     * it guards every later signal.
     */
    public boolean done;

    /**
     * Assigned in onSubscribe. drain, isCancelled2 and the collector-failure path dereference it,
     * so onSubscribe must come first.
     */
    public Drainable upstream;

    public final ThrowingBiConsumer<? super U, ? super T> collector;

    public final Subscriber2<? super U> downstream;

    public CollectObserver(Subscriber2<? super U> downstream, U container, ThrowingBiConsumer<? super U, ? super T> collector) {
        this.downstream = downstream;
        this.collector = collector;
        this.container = container;
    }

    private Object dispatchObserver(int n, Object... objArr) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable th = (Throwable) objArr[0];
                // After termination the downstream has already been ended, so a further error is
                // reported globally instead.
                if (this.done) {
                    ErrorReportingObserver.reportError(th);
                    return null;
                }
                this.done = true;
                this.downstream.onError3(th);
                return null;
            case 5307:
                if (this.done) {
                    return null;
                }
                this.done = true;
                // The container goes downstream exactly once, and completion follows it.
                this.downstream.onNext(this.container);
                this.downstream.onComplete();
                return null;
            case 5415:
                this.upstream.drain();
                return null;
            case 5421:
                Object r1 = objArr[0];
                if (this.done) {
                    return null;
                }
                // If the collector throws, upstream is drained first so no more items arrive, and
                // then onError3 sets done and passes the error downstream.
                try {
                    this.collector.accept(this.container, (T) r1);
                    return null;
                } catch (Throwable th2) {
                    this.upstream.drain();
                    onError3(th2);
                    return null;
                }
            case 5831:
                Drainable drainable = (Drainable) objArr[0];
                // The new upstream is stored and announced downstream only when
                // DisposableHelper.validate accepts it.
                if (DisposableHelper.validate(this.upstream, drainable)) {
                    this.upstream = drainable;
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 6409:
                // The cancelled state is read from the upstream, not kept here.
                return Boolean.valueOf(this.upstream.isCancelled2());
            default:
                return null;
        }
    }

    /**
     * Static branch that sums the extractor's results over a byte array. Any other remainder of
     * the selector gives null.
     */
    public static Object countBytes(int n, Object... objArr) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte[] bArr = (byte[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int seed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(bArr, TextDecoder.decode("", (short) (seed ^ 18548)));
                short s = (short) (SeedState.getSeedIndex() ^ 0x56f6);
                // builds the message for the null check
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    short key = JsonMapAccessor.decodeTable[count % JsonMapAccessor.decodeTable.length];
                    codes[count] = codec.fromCode(codec.toCode(ch) - (key ^ (s + count)));
                    count++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes, 0, count));
                int a = 0;
                for (byte b : bArr) {
                    // Each byte is boxed and its mapped Number is added through intValue(). For
                    // {1, 2, 3} with an identity extractor the sum is 6. An empty array gives 0,
                    // and int overflow wraps.
                    a += ((Number) keyExtractor.extractKey(b)).intValue();
                }
                return Integer.valueOf(a);
            default:
                return null;
        }
    }

    /**
     * Unboxes the Integer sum that the dispatcher returns.
     */
    public static final int countBytesOf(byte[] bArr, KeyExtractor keyExtractor) {
        return ((Integer) countBytes(369266, bArr, keyExtractor)).intValue();
    }

    @Override
    public void onError3(Throwable th) {
        dispatchObserver(545989, th);
    }

    @Override
    public void onComplete() {
        dispatchObserver(163563, new Object[0]);
    }

    @Override
    public void drain() {
        dispatchObserver(262581, new Object[0]);
    }

    @Override
    public void onNext(T t) {
        dispatchObserver(275775, t);
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatchObserver(427847, d);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatchObserver(92131, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch(int n, Object... objArr) {
        return dispatchObserver(n, objArr);
    }
}
