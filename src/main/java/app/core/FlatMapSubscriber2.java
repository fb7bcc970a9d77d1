/*
 * Maps each upstream item to an inner source and forwards that source's values downstream before
 * the next queued item is mapped. Every entry point goes through one private dispatcher keyed by
 * an integer code. The remainder of that code selects a branch, and unmatched remainders go to the
 * superclass. The queue, error accumulator, done, active and cancelled flags, inner subscriber and
 * index counter are inherited. They are shared between the upstream callbacks, the inner
 * subscriber's callbacks and the drain loop, and a work-in-progress counter lets only one thread
 * run that loop at a time.
 */
package app.core;

import java.util.concurrent.Callable;

public final class FlatMapSubscriber2<T, R> extends ConcatMapSubscriber<T, R> {

    /**
     * Gets the mapped values and, from the drain loop only, one terminal call after which the loop
     * stops.
     */
    public final Observer3<? super R> downstream;

    /**
     * When false, the first outer or inner error ends the stream even if items are still queued;
     * when true, errors are collected and emitted only after upstream is done and the queue is
     * empty.
     */
    public final boolean delayErrors;

    public FlatMapSubscriber2(Observer3<? super R> downstream, ThrowingFunction3<? super T, ? extends Source5<? extends R>> mapper, int bufferSize, boolean delayErrors) {
        super(mapper, bufferSize);
        this.downstream = downstream;
        this.delayErrors = delayErrors;
    }

    private Object handle(int code, Object... args) {
        // The branch comes from the remainder of the code modulo a value computed from
        // RandomSeeds.nextInt3() on each call.
        int code_call = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code_call) {
            case 1:
                // Only the caller that moves the counter up from 0 runs the loop; concurrent
                // callers just increment it, so the running loop makes another pass instead of
                // their signal being lost.
                if (getAndIncrement() == 0) {
                    while (!cancelled) {
                        // Nothing new is mapped while active is set, so only one inner source runs
                        // at a time; the inner-error branch below clears it.
                        if (!active) {
                            // done is read before polling, so "done and empty" is only concluded
                            // when the queue was found empty after upstream had already finished.
                            boolean d = done;
                            // Without delayErrors, a recorded error ends the stream here even if
                            // items are still waiting in the queue.
                            if (d && !delayErrors && errors.get() != null) {
                                downstream.onError2(ExceptionUtils.terminate(errors));
                                break;
                            }
                            Object t;
                            try {
                                // A throwing poll cancels upstream and ends the stream with all
                                // errors gathered so far.
                                t = queue.poll();
                            } catch (Throwable ex) {
                                TaggedPair.report(ex);
                                upstream.cancel();
                                ExceptionUtils.addError(errors, ex);
                                downstream.onError2(ExceptionUtils.terminate(errors));
                                break;
                            }
                            boolean empty = t == null;
                            // With delayErrors set, this is the only place where accumulated
                            // errors reach downstream.
                            if (d && empty) {
                                Throwable ex = ExceptionUtils.terminate(errors);
                                if (ex != null) {
                                    downstream.onError2(ex);
                                    break;
                                }
                                downstream.onComplete2();
                                break;
                            }
                            if (!empty) {
                                Object mapped;
                                try {
                                    mapped = mapper.apply((T) t);
                                } catch (Throwable ex) {
                                    TaggedPair.report(ex);
                                    upstream.cancel();
                                    ExceptionUtils.addError(errors, ex);
                                    downstream.onError2(ExceptionUtils.terminate(errors));
                                    break;
                                }
                                // decode the obfuscated message string
                                short key = (short) (SeedSource.getSeed() ^ 0x184);
                                short offset = (short) (SeedSource.getSeed() ^ 0x3b92);
                                int[] chars = new int["".length()];
                                CharReader reader = new CharReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int c = reader.next();
                                    CharCodec codec = CharCodec.forChar(c);
                                    int decoded = codec.decode(c);
                                    chars[n] = codec.encode(key + n + decoded + offset);
                                    n++;
                                }
                                // The characters built by the loop above form the message for the
                                // null check on the mapper's result.
                                String message = new String(chars, 0, n);
                                Source5<? extends R> p;
                                try {
                                    // A null mapper result is treated like any other mapping
                                    // failure: upstream is cancelled and the stream errors.
                                    p = (Source5<? extends R>) ObjectOps.requireNonNull(mapped, message);
                                } catch (Throwable ex) {
                                    TaggedPair.report(ex);
                                    upstream.cancel();
                                    ExceptionUtils.addError(errors, ex);
                                    downstream.onError2(ExceptionUtils.terminate(errors));
                                    break;
                                }
                                // Unless sourceMode is 1, consumed items are replenished in
                                // batches: with limit 3, index becomes 1, then 2, then i reaches
                                // 3, so index resets to 0 and 3 more items are requested.
                                if (sourceMode != 1) {
                                    int i = index + 1;
                                    if (i == limit) {
                                        index = 0;
                                        upstream.request(i);
                                    } else {
                                        index = i;
                                    }
                                }
                                // A Callable inner source is evaluated in place instead of being
                                // subscribed to; a null value counts as empty, and the loop moves
                                // on to the next item.
                                if (p instanceof Callable) {
                                    @SuppressWarnings("unchecked") Callable<R> callable = (Callable<R>) p;
                                    R vr;
                                    try {
                                        vr = callable.call();
                                    } catch (Throwable ex) {
                                        TaggedPair.report(ex);
                                        upstream.cancel();
                                        ExceptionUtils.addError(errors, ex);
                                        downstream.onError2(ExceptionUtils.terminate(errors));
                                        break;
                                    }
                                    if (vr == null) {
                                        continue;
                                    }
                                    // Without unbounded demand, the value is handed to the inner
                                    // subscriber in a scalar subscription, so delivery waits for
                                    // requests and active stays set until it finishes; with
                                    // unbounded demand it goes straight downstream.
                                    if (!innerSubscriber.unbounded) {
                                        active = true;
                                        innerSubscriber.setSubscription(new WeakScalarSubscription<>(vr, innerSubscriber));
                                    } else {
                                        downstream.onNext2(vr);
                                        continue;
                                    }
                                } else {
                                    active = true;
                                    p.subscribe(innerSubscriber);
                                }
                            }
                        }
                        // Extra drain calls made during this pass keep the loop running; it exits
                        // only once all of them have been consumed.
                        if (decrementAndGet() == 0) {
                            break;
                        }
                    }
                }
                break;
            case 2:
                // This object is handed downstream as its subscription, so downstream requests and
                // cancellation come back through the dispatcher.
                downstream.onSubscribe(this);
                break;
            case 527:
                // The cancelled flag makes cancellation happen only once and also stops the drain
                // loop on its next check.
                if (!cancelled) {
                    cancelled = true;
                    innerSubscriber.cancel();
                    upstream.cancel();
                }
                break;
            case 5281:
                {
                    Throwable t = (Throwable) args[0];
                    // Outer error: when addError returns true, upstream counts as done and the
                    // drain loop decides when to emit; otherwise the error goes to the global
                    // reporter.
                    if (ExceptionUtils.addError(errors, t)) {
                        done = true;
                        drain();
                        break;
                    }
                    ErrorReportingObserver.reportError(t);
                    break;
                }
            case 5631:
                {
                    R t = (R) args[0];
                    downstream.onNext2(t);
                    break;
                }
            case 6089:
                {
                    long n = (Long) args[0];
                    // Downstream demand is passed to the inner subscriber, which delivers the
                    // inner values.
                    innerSubscriber.request(n);
                    break;
                }
            case 6588:
                {
                    Throwable t = (Throwable) args[0];
                    if (ExceptionUtils.addError(errors, t)) {
                        // Without delayErrors, upstream is cancelled and done is set, so the next
                        // drain pass ends at the early-error check; clearing active lets the loop
                        // continue with the next item when errors are delayed.
                        if (!delayErrors) {
                            upstream.cancel();
                            done = true;
                        }
                        active = false;
                        drain();
                        break;
                    }
                    ErrorReportingObserver.reportError(t);
                    break;
                }
            default:
                // Unmatched remainders go to the superclass's dispatcher.
                return super.op40(code_call, args);
        }
        return null;
    }

    @Override
    public void cancel() {
        handle(244505);
    }

    @Override
    public void onError2(Throwable t) {
        handle(493237, t);
    }

    @Override
    public void innerNext(R t) {
        handle(5631, t);
    }

    @Override
    public void drain() {
        handle(441799);
    }

    @Override
    public void prepare() {
        handle(441800);
    }

    @Override
    public void request(long n) {
        handle(645707, n);
    }

    /**
     * Exposes the dispatcher for any code.
     */
    public Object op40(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void innerError(Throwable t) {
        handle(85716, t);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
