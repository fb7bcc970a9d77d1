/*
 * Sits between a source and a downstream ResultObserver4, forwarding success, error and completion
 * while keeping the subscription so it can be cancelled. Every callback funnels into
 * dispatchSignal with a selector whose remainder picks the case. Each terminal case sets
 * subscription to DISPOSED before forwarding. Drain clears downstream first, so signals after
 * cancellation reach no one. Static helpers sum LongBoxer values and search a byte array from its
 * end for a byte that a predicate accepts.
 */
package app.core;

public final class ResultSubscriber5<T> implements ResultObserver4<T>, Drainable {
    /**
     * The actual observer.
     */
    public ResultObserver4<? super T> downstream;

    /**
     * The disposable.
     */
    public Drainable subscription;

    public ResultSubscriber5(ResultObserver4<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatchSignal(408065, d);
    }

    @Override
    public void onSuccess(T value) {
        dispatchSignal(76152, value);
    }

    @Override
    public void onError(Throwable e) {
        dispatchSignal(183319, e);
    }

    @Override
    public void onComplete() {
        dispatchSignal(433917);
    }

    @Override
    public void drain() {
        dispatchSignal(407649);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatchSignal(78943)).booleanValue();
    }

    @Override
    public Object dispatchAny(int i, Object... objects) {
        return dispatchSignal(i, objects);
    }

    private Object dispatchSignal(int i, Object... objects) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618:
                Object obj = objects[0];
                // The subscription is replaced before the downstream call, so work started inside
                // onSuccess already finds DISPOSED here instead of the old subscription.
                this.subscription = DisposableHelper.DISPOSED;
                ResultObserver4<? super T> singleObserver = this.downstream;
                // Downstream is null after drain, so a result that arrives after cancellation is
                // dropped silently.
                if (singleObserver == null) {
                    return null;
                }
                singleObserver.onSuccess((T) obj);
                return null;
            case 5281:
                Throwable th = (Throwable) objects[0];
                this.subscription = DisposableHelper.DISPOSED;
                ResultObserver4<? super T> singleObserver2 = this.downstream;
                if (singleObserver2 == null) {
                    return null;
                }
                singleObserver2.onError(th);
                return null;
            case 5307:
                this.subscription = DisposableHelper.DISPOSED;
                ResultObserver4<? super T> singleObserver3 = this.downstream;
                if (singleObserver3 == null) {
                    return null;
                }
                singleObserver3.onComplete();
                return null;
            case 5415:
                // Downstream is cleared before the upstream drain, so a signal that arrives while
                // drain runs finds no observer.
                this.downstream = null;
                this.subscription.drain();
                this.subscription = DisposableHelper.DISPOSED;
                return null;
            case 5831:
                Drainable drainable2 = (Drainable) objects[0];
                // Only when setOnce accepts the new Drainable is it stored and downstream handed
                // this wrapper. Downstream then cancels through drain here. When setOnce returns
                // false, nothing is stored or forwarded.
                if (DisposableHelper.setOnce(this.subscription, drainable2)) {
                    this.subscription = drainable2;
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            case 6409:
                // Reports the current subscription's state. After a terminal signal or drain, that
                // is DISPOSED's answer, not the source's.
                return Boolean.valueOf(this.subscription.isCancelled2());
            default:
                return null;
        }
    }

    public static final long sumOf(Iterable iterable) {
        return ((Long) dispatch(52754, iterable)).longValue();
    }

    public static Object dispatch(int i, Object... objects) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Iterable iterable = (Iterable) objects[0];
                int seed = SeedSource.nextInt();
                MessageTask.checkNotNull(iterable, TextCipher.decode("", (short) (~-16715 & seed | ~seed & -16715)));
                long j2 = 0;
                // Each element is cast to LongBoxer and its value is added. An empty iterable
                // gives 0, and a sum past Long.MAX_VALUE wraps around.
                for (LongBoxer boxer : (Iterable<LongBoxer>) iterable) {
                    long j3 = boxer.value;
                    j2 += j3;
                }
                return Long.valueOf(j2);
            }
            case 3: {
                byte[] bArr = (byte[]) objects[0];
                KeyExtractor p1 = (KeyExtractor) objects[1];
                int nextInt3 = RandomSeeds.nextInt3();
                short s = (short) ((nextInt3 | 26628) & (~nextInt3 | ~26628));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] sArr = JsonMapAccessor.decodeTable;
                    iArr[i3] = forCode.decodeStep(encodeStep - (sArr[i3 % sArr.length] ^ s + i3));
                    i3 = (i3 & 1) + (i3 | 1);
                }
                MessageTask.checkNotNull(bArr, new String(iArr, 0, i3));
                short randomInt = (short) (MersenneTwisterRandom.randomInt() ^ -15656);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i5 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = forCode2.encodeStep(nextChar2);
                    int i6 = (randomInt & randomInt) + (randomInt | randomInt) + randomInt;
                    iArr2[i5] = forCode2.decodeStep((i6 & i5) + (i6 | i5) + encodeStep2);
                    i5 = (i5 & 1) + (i5 | 1);
                }
                MessageTask.checkNotNull(p1, new String(iArr2, 0, i5));
                // Walk the array from the last element towards the first.
                int length = bArr.length;
                // The carry loop adds -1, so length becomes the last index: 3 elements give 2. An
                // empty array gives -1, and the search below is skipped.
                int i10 = -1;
                while (i10 != 0) {
                    int i11 = length ^ i10;
                    i10 = (length & i10) << 1;
                    length = i11;
                }
                if (length >= 0) {
                    while (true) {
                        // The same carry addition of -1 gives the next index down, computed before
                        // the current byte is tested.
                        int i13 = length;
                        int i14 = -1;
                        while (i14 != 0) {
                            int i15 = i13 ^ i14;
                            i14 = (i13 & i14) << 1;
                            i13 = i15;
                        }
                        byte b = bArr[length];
                        // The first byte accepted while walking from the end is returned. For {1,
                        // 2, 3} with an odd test, the result is 3, not 1.
                        if (((Boolean) p1.extractKey(Byte.valueOf(b))).booleanValue()) {
                            return Byte.valueOf(b);
                        }
                        // The walk stops after index 0, when the next index would be -1. No match
                        // returns null.
                        if (i13 < 0) {
                            break;
                        }
                        length = i13;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static final Byte findFirstByteMatch(byte[] bArr, KeyExtractor predicate) {
        return (Byte) dispatch(52755, bArr, predicate);
    }
}
