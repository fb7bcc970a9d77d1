/*
 * Wraps a downstream Observer3 so that exceptions thrown by it or by the upstream are caught,
 * passed to TaggedPair.report and ErrorReportingObserver.reportError, and never propagate to the
 * caller. onSubscribe stores the upstream, then onNext2, onError2 and onComplete2 forward to the
 * downstream while the done flag is false. A signal that arrives before any subscription gives the
 * downstream ErrorRouter.DEFAULT as its subscription and then a NullPointerException as its error.
 * request and cancel go straight to the stored upstream, so they depend on onSubscribe having run
 * first.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

public final class GuardedSubscriber2<T> implements Observer3<T>, SubscriptionHandle2 {

    public final Observer3<? super T> downstream;

    /**
     * Null until onSubscribe accepts a subscription; the signal methods use null to choose their
     * no-subscription paths.
     */
    public SubscriptionHandle2 upstream;

    /**
     * Set by every terminal path and by a failed onSubscribe; once true, items and completions are
     * ignored and errors go only to the global reporter.
     */
    public boolean done;

    public GuardedSubscriber2(Observer3<? super T> downstream) {
        this.downstream = downstream;
    }

    public static <T> Observable4<T> fromIterable(final Iterable<? extends T> source) {
        ObjectOps.requireNonNull(source, "");
        // Rejects a null source before building the Observable4, then moves subscription onto the
        // default scheduler.
        return Observable4.fromIterable(source).subscribeOn(SchedulerRegistry.defaultScheduler());
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscription) {
        // Nothing happens here when validate rejects the pair; otherwise a throwing
        // downstream.onSubscribe marks the wrapper done and cancels the subscription, and if
        // cancel throws too, both exceptions are reported together.
        if (SubscriptionHelper.validate(upstream, subscription)) {
            upstream = subscription;
            try {
                downstream.onSubscribe(this);
            } catch (Throwable e) {
                TaggedPair.report(e);
                done = true;
                try {
                    subscription.cancel();
                } catch (Throwable e1) {
                    TaggedPair.report(e1);
                    ErrorReportingObserver
                            .reportError(new CompositeException(e, e1));
                    return;
                }
                ErrorReportingObserver.reportError(e);
            }
        }
    }

    /**
     * Reports a completion that arrived before any subscription as an error to the downstream.
     */
    public void onCompleteNoUpstream() {
        // The exception is built first so it can be combined with a failure from
        // downstream.onSubscribe. Unlike onNextNoUpstream this does not set done; onComplete2 sets
        // it before calling.
        NullPointerException npe = new NullPointerException("");

        try {
            downstream.onSubscribe(ErrorRouter.DEFAULT);
        } catch (final Throwable ex) {
            TaggedPair.report(ex);
            ErrorReportingObserver
                    .reportError(new CompositeException(npe, ex));
            return;
        }

        try {
            downstream.onError2(npe);
        } catch (final Throwable ex) {
            TaggedPair.report(ex);
            ErrorReportingObserver
                    .reportError(new CompositeException(npe, ex));
        }
    }

    
    @Override
    public void onError2(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }

        // Set before any downstream call, so a signal re-entering from the downstream is treated
        // as late.
        done = true;

        // Without a subscription the downstream first receives ErrorRouter.DEFAULT so that
        // onSubscribe precedes onError2, and the error carries t together with a
        // NullPointerException.
        if (upstream == null) {
            NullPointerException npe = new NullPointerException("");

            try {
                downstream.onSubscribe(ErrorRouter.DEFAULT);
            } catch (final Throwable e) {
                TaggedPair.report(e);
                ErrorReportingObserver
                        .reportError(new CompositeException(t, npe, e));
                return;
            }

            try {
                downstream.onError2(new CompositeException(t, npe));
            } catch (final Throwable e) {
                TaggedPair.report(e);
                ErrorReportingObserver
                        .reportError(new CompositeException(t, npe, e));
                return;
            }
            return;
        }

        if (t == null) {
            t = new NullPointerException("");
        }

        try {
            downstream.onError2(t);
        } catch (Throwable e) {
            TaggedPair.report(e);
            ErrorReportingObserver
                    .reportError(new CompositeException(t, e));
        }
    }

    
    @Override
    public void onNext2(T t) {
        if (done) {
            return;
        }

        if (upstream == null) {
            onNextNoUpstream();
            return;
        }

        // A null item cancels the upstream and ends the stream with a NullPointerException;
        // onError2 then sets done.
        if (t == null) {
            final NullPointerException npe = new NullPointerException("");
            try {
                upstream.cancel();
            } catch (Throwable ex) {
                TaggedPair.report(ex);
                onError2(new CompositeException(npe, ex));
                return;
            }
            onError2(npe);
            return;
        }

        try {
            downstream.onNext2(t);
        } catch (Throwable e) {
            TaggedPair.report(e);

            // A failing downstream.onNext2 cancels the upstream before the error is routed through
            // onError2, which sets done so later items are dropped.
            try {
                upstream.cancel();
            } catch (final Throwable ex) {
                TaggedPair.report(ex);
                onError2(new CompositeException(e, ex));
                return;
            }

            onError2(e);
        }
    }

    /**
     * Reports an item that arrived before any subscription as an error to the downstream.
     */
    public void onNextNoUpstream() {
        // Sets done itself, so items following this error are ignored by onNext2.
        done = true;

        NullPointerException npe = new NullPointerException("");

        try {
            downstream.onSubscribe(ErrorRouter.DEFAULT);
        } catch (final Throwable ex) {
            TaggedPair.report(ex);
            ErrorReportingObserver
                    .reportError(new CompositeException(npe, ex));
            return;
        }

        try {
            downstream.onError2(npe);
        } catch (final Throwable ex) {
            TaggedPair.report(ex);
            ErrorReportingObserver
                    .reportError(new CompositeException(npe, ex));
        }
    }

    @Override
    public void request(long v) {
        // Failures here are reported globally, never to the downstream. If upstream is still null,
        // the NullPointerException is caught like any other, the cancel attempt fails the same
        // way, and both are reported as one CompositeException.
        try {
            upstream.request(v);
        } catch (Throwable ex) {
            TaggedPair.report(ex);

            try {
                upstream.cancel();
            } catch (final Throwable exc) {
                TaggedPair.report(exc);
                ErrorReportingObserver
                        .reportError(new CompositeException(ex, exc));
                return;
            }

            ErrorReportingObserver.reportError(ex);
        }
    }

    @Override
    public void cancel() {
        // With no upstream yet, the resulting NullPointerException is caught and reported rather
        // than thrown.
        try {
            upstream.cancel();
        } catch (Throwable e) {
            TaggedPair.report(e);
            ErrorReportingObserver.reportError(e);
        }
    }

    
    @Override
    public void onComplete2() {
        if (done) {
            return;
        }

        done = true;

        if (upstream == null) {
            onCompleteNoUpstream();
            return;
        }

        try {
            downstream.onComplete2();
        } catch (Throwable ex) {
            TaggedPair.report(ex);
            ErrorReportingObserver.reportError(ex);
        }
    }
    /**
     * Checks the given value for null and returns it unchanged.
     */
    public static final ElementIterable wrapElements(ElementIterable c) {
        NullGuard.checkNotNull(c, "");
        return c;
    }

    // Routes a dispatch key to the matching method.
    public Object dispatchAny(int i, Object... params) {
        // The key is taken modulo 6594, so 6595 also reaches case 1; every branch returns null,
        // and case 6089 needs a boxed Long or the cast throws ClassCastException.
        switch (i % 6594) {
            case 1:
                onCompleteNoUpstream();
                break;
            case 2:
                onNextNoUpstream();
                break;
            case 527:
                cancel();
                break;
            case 5281:
                onError2((Throwable) params[0]);
                break;
            case 5295:
                onSubscribe((SubscriptionHandle2) params[0]);
                break;
            case 5307:
                onComplete2();
                break;
            case 5421:
                onNext2((T) params[0]);
                break;
            case 6089:
                request((Long) params[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
