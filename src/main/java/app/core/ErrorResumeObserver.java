/*
 * Passes items from an upstream source to a downstream subscriber. On the first error it asks a
 * resume function for a replacement publisher and subscribes itself to it, so items keep flowing
 * to the same downstream. Two flags shared by the handlers record whether an error was already
 * handled and whether the stream completed, so a second failure or a late signal cannot restart
 * the fallback. A static helper also returns a long's absolute value.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

public final class ErrorResumeObserver<T> implements Subscriber2<T> {
    public final Subscriber2<? super T> downstream;
    public final ThrowingFunction3<? super Throwable, ? extends Publisher<? extends T>> resumeFunction;
    /**
     * When this is true, only Exception subclasses are resumed; any other Throwable goes straight
     * downstream.
     */
    public final boolean delayError;
    public final DisposableRef disposables;
    /**
     * Set on the first error or on completion; once it is set, later errors are forwarded or
     * reported instead of starting another resume.
     */
    public boolean handling;
    public boolean completed;

    public ErrorResumeObserver(Subscriber2<? super T> downstream, ThrowingFunction3<? super Throwable, ? extends Publisher<? extends T>> resumeFunction, boolean delayError) {
        this.downstream = downstream;
        this.resumeFunction = resumeFunction;
        this.delayError = delayError;
        this.disposables = new DisposableRef();
    }

    @Override
    public void onSubscribe(Drainable disposable) {
        dispatchPrivate(216839, disposable);
    }

    @Override
    public void onNext(T t) {
        dispatchPrivate(71361, t);
    }

    @Override
    public void onError3(Throwable external) {
        dispatchPrivate(328387, external);
    }

    @Override
    public void onComplete() {
        dispatchPrivate(578985, new Object[0]);
    }

    public static final long absLong(long value) {
        return (Long) dispatchStatic(105506, value);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchPrivate(n, args);
    }

    private Object dispatchPrivate(int id, Object... args) {
        int seedKey = RandomSeeds.nextInt3();
        switch (id % (0x7c9f1820 ^ seedKey)) {
            case 5281: {
                Throwable external = (Throwable) args[0];
                // Only the first error reaches the resume path.
                if (!this.handling) {
                    this.handling = true;
                    if (this.delayError && !(external instanceof Exception)) {
                        this.downstream.onError3(external);
                    } else {
                        Publisher source;
                        try {
                            // If the resume function itself throws, the original error and the new
                            // one go downstream together in a CompositeException.
                            source = (Publisher) this.resumeFunction.apply(external);
                        } catch (Throwable ex) {
                            TaggedPair.logError(ex);
                            CompositeException ce = new CompositeException(external, ex);
                            this.downstream.onError3(ce);
                            break;
                        }
                        // A null replacement is turned into a NullPointerException whose cause is
                        // the original error.
                        if (source == null) {
                            NullPointerException npe = new NullPointerException(MessageDecoder.decode("",
                                    (short) (Sequence.nextInt() ^ 0xffffc669)));
                            npe.initCause(external);
                            this.downstream.onError3(npe);
                        } else {
                            // Subscribing this same observer to the fallback sends its items
                            // through this onNext path, and its errors land in the already-handled
                            // branch.
                            source.subscribe(this);
                        }
                    }
                } else if (!this.completed) {
                    this.downstream.onError3(external);
                } else {
                    // After completion there is no downstream left to take an error, so it goes to
                    // the global reporter instead.
                    ErrorReportingObserver.reportError(external);
                }
            }
            break;
            case 5307: {
                if (!this.completed) {
                    this.completed = true;
                    // Setting handling here too makes any later error skip the resume path.
                    this.handling = true;
                    this.downstream.onComplete();
                }
            }
            break;
            case 5421: {
                T t = (T) args[0];
                // Items that arrive after completion are dropped.
                if (!this.completed) {
                    this.downstream.onNext(t);
                }
            }
            break;
            case 5831: {
                Drainable disposable = (Drainable) args[0];
                DisposableHelper.replace(this.disposables, disposable);
            }
            break;
        }
        return null;
    }

    public static Object dispatchStatic(int id, Object... args) {
        int seedKey = RandomSeeds.nextInt3();
        switch (id % (0x7c9f1820 ^ seedKey)) {
            case 2: {
                long l = (long) args[0];
                // Math.abs of Long.MIN_VALUE stays negative, so that one input comes back
                // unchanged.
                return Math.abs(l);
            }
        }
        return null;
    }
}
