/*
 * Maps each upstream value to an inner source, subscribes to it, and merges the completions and
 * errors of all sources into one downstream. The inherited AtomicInteger counts active sources: 1
 * for upstream, plus one for each inner subscription. When the count reaches zero, downstream gets
 * either the collected error or completion. With delayErrors false, the first error stops
 * everything and is emitted at once; otherwise errors wait until every source has finished.
 * onSubscribe must run before onNext, because the failure path and drain use upstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapSubscriber14<T> extends AtomicInteger implements Drainable, Subscriber2<T> {

    public final ResultCallback9 downstream;

    public final ErrorHolder errors;

    public final boolean delayErrors;

    public final CompositeDisposable2 inner;

    public final ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper;

    public Drainable upstream;

    public FlatMapSubscriber14(ResultCallback9 downstream, ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ErrorHolder();
        this.inner = new CompositeDisposable2();
        // Counting upstream from the start means inner sources that finish first cannot drive the
        // count to zero while upstream may still emit.
        this.lazySet(1);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(407515, e);
    }

    @Override
    public void onComplete() {
        dispatch(447105);
    }

    @Override
    public void drain() {
        dispatch(579093);
    }

    @Override
    public void onNext(T value) {
        dispatch(467001, value);
    }

    @Override
    public void onSubscribe(Drainable subs) {
        dispatch(223433, subs);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch(573493);
    }

@Override
        public Object dispatch80(int code, Object... args) {
            return dispatch(code, args);
        }


        public Object dispatch(int code, Object... args) {
            switch (code % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
                case 5421: {
                    Object value = (Object) args[0];
                    Throwable failure;
                    mapping: {
                        Object mapped;
                        try {
                            // A mapper exception or a null mapped result is caught, stored in
                            // failure, and jumps past this block with break mapping. The success
                            // path leaves through the plain break.
                            mapped = this.mapper.apply((T) value);
                        } catch (Throwable e) {
                            failure = e;
                            break mapping;
                        }
                        // decode the message for the null check
                        int seed = IntSource.nextValue();
                        short key = (short) (~-29889 & seed | ~seed & ~0x74c0);
                        short offset = (short) (IntSource.nextValue() ^ 0xffffc538);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharShifter shifter = CharShifter.forChar(ch);
                            int shifted = shifter.decode(ch);
                            codes[length] = shifter.encode(shifted - (key + length) - offset);
                            length++;
                        }
                        String message = new String(codes, 0, length);
                        SubscriptionListener observable;
                        try {
                            observable = (SubscriptionListener) ObjectOps.requireNonNull(mapped, message);
                        } catch (Throwable e) {
                            failure = e;
                            break mapping;
                        }
                        // The count is raised before the inner source is subscribed, so it already
                        // covers that source when the source starts signalling.
                        this.getAndIncrement();
                        ObserverCell subs = new ObserverCell(this);
                        this.inner.add(subs);
                        observable.onSubscribe(subs);
                        break;
                    }
                    // On a mapping failure, the error is reported, upstream is stopped through
                    // drain, and the error goes through onError so the delayErrors rules apply to
                    // it.
                    TaggedPair.reportError(failure);
                    this.upstream.drain();
                    this.onError(failure);
                    break;
                }
                case 5281: {
                    Throwable err = (Throwable) args[0];
                    // When addError returns false, the error is passed to
                    // ErrorReportingObserver.reportError instead of downstream.
                    if (ExceptionUtils.addError(errors, err)) {
                        if (!delayErrors) {
                            this.drain();
                            // getAndSet(0) lets only the caller that sees a positive prior count
                            // signal downstream. Example: with count 3, the first error sets it to
                            // 0 and emits; a later onComplete makes it -1, which never equals 0,
                            // so nothing more is sent.
                            if (this.getAndSet(0) > 0) {
                                Throwable ex = ExceptionUtils.terminate(errors);
                                downstream.onError(ex);
                            }
                        } else {
                            if (this.decrementAndGet() == 0) {
                                Throwable ex = ExceptionUtils.terminate(errors);
                                downstream.onError(ex);
                            }
                        }
                    } else {
                        ErrorReportingObserver.reportError(err);
                    }
                    break;
                }
                case 5307: {
                    // Example: upstream plus two inner sources gives 3. After all three complete,
                    // the count is 0 and downstream gets the terminated error if one was
                    // collected, otherwise onComplete.
                    if (this.decrementAndGet() == 0) {
                        Throwable ex = ExceptionUtils.terminate(errors);
                        if (ex != null) {
                            downstream.onError(ex);
                        } else {
                            downstream.onComplete();
                        }
                    }
                    break;
                }

                case 5831: {
                    Drainable subs = (Drainable) args[0];
                    // Only a subscription accepted by DisposableHelper.check is stored and
                    // followed by this object being handed downstream.
                    if (DisposableHelper.check(this.upstream, subs)) {
                        this.upstream = subs;
                        downstream.onSubscribe(this);
                    }
                    break;
                }

                case 5415:
                    // Stops upstream and then every inner subscription held in the composite.
                    upstream.drain();
                    inner.drain();
                    break;
                case 6409:
                    return this.upstream.isCancelled2();
            }

            return null;
        }



    @Override
    public void onError3(Throwable t) {
        onError(t);
    }
}
