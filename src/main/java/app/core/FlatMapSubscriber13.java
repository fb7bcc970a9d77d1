/*
 * Maps each upstream element through mapper to a SubscriptionListener, subscribes it with a
 * FlatMapCompletableInner registered in composite, and signals downstream once upstream and every
 * inner have finished. The inherited atomic integer counts active sources: it starts at 1 for
 * upstream, rises per inner and falls per finished source, and the branch that drops it to zero
 * emits the terminal signal, taking any collected Throwable from errors. Each public callback
 * forwards a fixed selector to dispatch, which reduces it modulo a runtime value and hands
 * unmatched results to super.dispatch. delayErrors chooses between holding errors until all
 * sources end and cancelling at once.
 */
package app.core;

public final class FlatMapSubscriber13<T> extends AbstractAtomicQueue<T> implements Observer3<T> {
    /**
     * Assigned only after SubscriptionHelper.setOnce accepts the incoming handle; the cancel and
     * request branches read it, so they rely on a subscription having been received first.
     */
    public SubscriptionHandle2 upstream;
    public final Observer3<? super T> downstream;
    public final ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper;
    public final boolean delayErrors;
    public final ErrorHolder errors;
    public final CompositeDisposable2 composite;
    /**
     * Integer.MAX_VALUE means request Long.MAX_VALUE once and never top up; any other value is
     * requested up front and replenished one element at a time as sources finish.
     */
    public final int prefetch;

    public FlatMapSubscriber13(Observer3<? super T> actual, ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper, boolean delayErrors, int prefetch) {
        this.downstream = actual;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ErrorHolder();
        this.composite = new CompositeDisposable2();
        this.prefetch = prefetch;
        // The counter starts at one for upstream itself, so it reaches zero only after upstream
        // has ended and every inner added by getAndIncrement has ended too.
        lazySet(1);
    }

    public Object dispatch(int sel, Object... args) {
        // The selector is sel modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(), so which case a caller
        // reaches depends on that runtime value.
        int selector = sel % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 527:
                // Cancels upstream first so no further elements are mapped, then disposes
                // composite, which holds every subscribed inner.
                this.upstream.cancel();
                this.composite.dispose();
                return null;
            case 555:
                return null;
            case 2871:
                return true;
            case 3777:
                return null;
            case 5281:
                Throwable e = (Throwable) args[0];
                // When addError returns false the Throwable was not kept, so it goes to
                // ErrorReportingObserver instead of downstream.
                if (ErrorHolder.addError(this.errors, e)) {
                    if (this.delayErrors) {
                        // In delayed mode the error counts as one finished source: only the
                        // decrement that reaches zero terminates, and otherwise one more upstream
                        // element is requested to keep demand at prefetch.
                        if (decrementAndGet() == 0) {
                            Throwable ex = ErrorHolder.terminate(this.errors);
                            this.downstream.onError2(ex);
                        } else if (this.prefetch != Integer.MAX_VALUE) {
                            this.upstream.request(1L);
                        }
                    } else {
                        cancel();
                        // getAndSet(0) zeroes the counter atomically, so only the first caller
                        // still seeing a positive count emits the error; later decrements go below
                        // zero and never pass the zero check.
                        if (getAndSet(0) > 0) {
                            Throwable ex2 = ErrorHolder.terminate(this.errors);
                            this.downstream.onError2(ex2);
                        }
                    }
                } else {
                    ErrorReportingObserver.reportError(e);
                }
                return null;
            case 5295:
                SubscriptionHandle2 sub = (SubscriptionHandle2) args[0];
                // setOnce rejects a second subscription, and downstream receives onSubscribe
                // before any request goes upstream. Example: prefetch 16 requests 16, while
                // Integer.MAX_VALUE requests Long.MAX_VALUE.
                if (SubscriptionHelper.setOnce(this.upstream, sub)) {
                    this.upstream = sub;
                    this.downstream.onSubscribe(this);
                    int i = this.prefetch;
                    if (i == Integer.MAX_VALUE) {
                        sub.request(Long.MAX_VALUE);
                    } else {
                        sub.request(i);
                    }
                }
                return null;
            case 5307:
                // When the count reaches zero, downstream gets the error from
                // ErrorHolder.terminate if there is one, otherwise onComplete2; a nonzero count
                // with bounded prefetch requests one replacement element.
                if (decrementAndGet() == 0) {
                    Throwable ex3 = ErrorHolder.terminate(this.errors);
                    if (ex3 != null) {
                        this.downstream.onError2(ex3);
                    } else {
                        this.downstream.onComplete2();
                    }
                } else if (this.prefetch != Integer.MAX_VALUE) {
                    this.upstream.request(1L);
                }
                return null;
            case 5421: {
                Object t = args[0];
                Object mapped;
                try {
                    mapped = this.mapper.apply((T) t);
                } catch (Throwable ex4) {
                    TaggedPair.report(ex4);
                    this.upstream.cancel();
                    onError2(ex4);
                    return null;
                }
                int intHere = MersenneTwisterRandom.randomInt();
                // (x | K) & (~x | ~K) equals x XOR K here, since 0xffffc4ba and -15174 are the
                // same int; the result is cut to a short and used as the per-character key.
                short shortHere = (short) ((intHere | 0xffffc4ba) & (~intHere | ~-15174));
                int[] iArr = new int["".length()];
                StringCharReader strReader = new StringCharReader("");
                int indexHere = "".length();
                while (strReader.hasNext()) {
                    int numberAtHere = strReader.nextChar();
                    CodecBase codecAtHere = CodecBase.forCode(numberAtHere);
                    int encodedChar = codecAtHere.encodeStep(numberAtHere);
                    int intHere2 = shortHere;
                    int intHere3 = indexHere;
                    // Carry loop: XOR gives the sum bits and the shifted AND the carry, repeated
                    // until no carry is left, so intHere2 ends as shortHere + indexHere. Example:
                    // 5 and 3 step through 6/2, 4/4, 0/8 and end at 8.
                    while (intHere3 != 0) {
                        int temp = intHere2 ^ intHere3;
                        intHere3 = (intHere2 & intHere3) << 1;
                        intHere2 = temp;
                    }
                    iArr[indexHere] = codecAtHere.decodeStep(encodedChar - intHere2);
                    int intHere4 = 1;
                    // The same loop with 1 advances indexHere by one, and its final value is the
                    // length passed to new String.
                    while (intHere4 != 0) {
                        int temp2 = indexHere ^ intHere4;
                        intHere4 = (indexHere & intHere4) << 1;
                        indexHere = temp2;
                    }
                }
                String message = new String(iArr, "".length(), indexHere);
                SubscriptionListener subscriptionListener;
                try {
                    // A null mapped value fails here with the built message, and the failure
                    // cancels upstream and is routed like a mapper error.
                    subscriptionListener = (SubscriptionListener) NullChecks.requireNonNull(mapped, message);
                } catch (Throwable ex5) {
                    TaggedPair.report(ex5);
                    this.upstream.cancel();
                    onError2(ex5);
                    return null;
                }
                // Counted before the inner subscribes, so an inner that finishes inside
                // onSubscribe cannot drop the count to zero while upstream is still active.
                getAndIncrement();
                FlatMapCompletableInner inner = new FlatMapCompletableInner(this);
                this.composite.add(inner);
                subscriptionListener.onSubscribe(inner);
                return null;
            }
            case 6089: {
                long n = ((Long) args[0]).longValue();
                return null;
            }
            case 6442:
                int mode = ((Integer) args[0]).intValue();
                // Keeps only bit 2 of the requested mode: mode 3 gives 2, mode 1 gives 0.
                return Integer.valueOf(2 & mode);
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 sub) {
        // Each override below forwards a fixed selector with its argument, boxing primitives;
        // isEmpty and requestFusion unbox the result, so a null return there throws.
        dispatch(480063, sub);
    }

    @Override
    public void onNext2(T element) {
        dispatch(348309, element);
    }

    @Override
    public void onError2(Throwable e) {
        dispatch(407515, e);
    }

    @Override
    public void onComplete2() {
        dispatch(216315, new Object[0]);
    }

    @Override
    public void request(long n) {
        dispatch(85217, Long.valueOf(n));
    }

    @Override
    public void cancel() {
        dispatch(46685, new Object[0]);
    }

    @Override
    public boolean isEmpty() {
        return ((Boolean) dispatch(655677, new Object[0])).booleanValue();
    }

    @Override
    public T poll() throws Exception {
        return (T) dispatch(366447, new Object[0]);
    }

    @Override
    public void clear() {
        dispatch(442353, new Object[0]);
    }

    @Override
    public int requestFusion(int mode) {
        return ((Integer) dispatch(494398, Integer.valueOf(mode))).intValue();
    }

    public Object invoke(int sel, Object... args) {
        return dispatch(sel, args);
    }
}
