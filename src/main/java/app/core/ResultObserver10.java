/*
 * Wraps a single-result callback: a result goes downstream and then to a side handler, errors go
 * straight downstream, and drain and cancellation queries are passed to the stored upstream. The
 * upstream is stored from onSubscribe, and only then is this object handed to the downstream as
 * its Drainable. Two static helpers report whether a global hook is installed and whether any
 * double in an array matches a predicate.
 */
package app.core;

public final class ResultObserver10<T> implements ResultCallback11<T>, Drainable {
    public final ResultCallback11<? super T> downstream;
    public final Handler6<? super T> handler;
    public Drainable upstream;

    public ResultObserver10(ResultCallback11<? super T> downstream2, Handler6<? super T> handler2) {
        this.downstream = downstream2;
        this.handler = handler2;
    }

    public static Object dispatchStatic(int i, Object... os) {
        Boolean result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // True whenever Hooks.hook holds any non-null value.
                result = Hooks.hook != null;
                break;
            case 3: {
                double[] values = (double[]) os[0];
                KeyExtractor keyExtractor = (KeyExtractor) os[1];
                short key1 = (short) (SeedSource.next() ^ 0xffff8010);
                int seed1 = SeedSource.next();
                NullChecks.checkNotNull(values, StringDecoder.decode("", key1, (short) ((seed1 | 0xffffa9f6) & (~seed1 | ~-22026))));
                int seed2 = RandomSeeds.nextInt3();
                int seed3 = RandomSeeds.nextInt3();
                NullChecks.checkNotNull(keyExtractor,
                        StringEncoderUtils.decodeVal("", (short) (~8622 & seed2 | ~seed2 & 0x21ae),
                        (short) (~16892 & seed3 | ~seed3 & 0x41fc)));
                int length = values.length;
                boolean found = false;
                int index = 0;
                // Stops at the first element whose extractor result is true; an empty array leaves
                // found false. Each result is unboxed as a Boolean, so the extractor must return a
                // non-null Boolean.
                while (index < length) {
                    if ((Boolean) keyExtractor.extractKey(values[index])) {
                        found = true;
                        break;
                    }
                    index++;
                }
                result = found;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static boolean isEnabled() {
        return (Boolean) dispatchStatic(263762);
    }

    public static final boolean anyMatch(double[] dArr, KeyExtractor keyExtractor) {
        return (Boolean) dispatchStatic(520929, dArr, keyExtractor);
    }

    private Object handleEvent(int i, Object... objArr) {
        Boolean result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618: {
                Object obj = objArr[0];
                // Downstream receives the result before the handler runs, so a failing handler
                // cannot stop delivery.
                this.downstream.onSuccess((T) obj);
                try {
                    this.handler.handle((T) obj);
                } catch (Throwable e) {
                    TaggedPair.report(e);
                    ErrorReportingObserver.reportError(e);
                }
                break;
            }
            case 5281:
                this.downstream.onError((Throwable) objArr[0]);
                break;
            case 5415:
                // Both drain and the cancellation query use upstream, so onSubscribe must have
                // stored it first.
                this.upstream.drain();
                break;
            case 5831: {
                Drainable drainable = (Drainable) objArr[0];
                // Downstream is told of the subscription only when setOnce accepts the new
                // Drainable; otherwise the argument is neither stored nor announced.
                if (DisposableHelper.setOnce(this.upstream, drainable)) {
                    this.upstream = drainable;
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            case 6409:
                result = this.upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onSuccess(T t) {
        handleEvent(438822, t);
    }

    @Override
    public void onError(Throwable th) {
        handleEvent(400921, th);
    }

    @Override
    public void drain() {
        handleEvent(143889);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        handleEvent(414659, drainable);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) handleEvent(72349);
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
