/*
 * An inner subscriber that reports its own termination to a parent ErrorAwareSubscriber. The
 * parent's atomic counter, error container, disposables set and upstream are shared across all
 * inner subscribers. The AtomicReference holds this subscriber's single Drainable. It is set once
 * and later disposed through DisposableHelper. On error or completion the inner removes itself
 * from the parent. It then either ends the downstream or asks the upstream for one more item.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Awaits the termination of the current inner subscriber before
 * requesting more from the main source.
 *
 */
public final class ConcatSubscriber
extends AtomicReference<Drainable> implements ResultCallback9, Drainable {

    /**
     * The case is chosen by code modulo 0x7C9F1820 ^ RandomSeeds.nextInt3(). Each public method
     * routes through here, and unmatched codes return null.
     */
    private Object dispatchEvent(int code, Object... args) {
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable t = (Throwable) args[0];
                {
                    ErrorAwareSubscriber p = parent;
                    p.disposables.remove(this);
                    // Fail-fast mode: the upstream is cancelled and every sibling is drained
                    // before the error is recorded. getAndSet(0) lets only the first caller that
                    // finds a positive count emit onError. If the error cannot be added, it goes
                    // to ErrorReportingObserver instead.
                    if (!p.delayErrors) {
                        p.upstream.cancel();
                        p.disposables.drain();
                        if (ExceptionUtils.addError(p.errors, t)) {
                            if (p.getAndSet(0) > 0) {
                                p.downstream.onError(ExceptionUtils.terminate(p.errors));
                            }
                        } else {
                            ErrorReportingObserver.reportError(t);
                        }
                    } else {
                        // Delayed mode: the error is collected and the counter decremented.
                        // onError carries all collected errors only once the last active source
                        // ends. Otherwise one replacement item is requested, unless prefetch is
                        // unbounded.
                        if (ExceptionUtils.addError(p.errors, t)) {
                            if (p.decrementAndGet() == 0) {
                                p.downstream.onError(ExceptionUtils.terminate(p.errors));
                            } else if (p.prefetch != Integer.MAX_VALUE) {
                                p.upstream.request(1);
                            }
                        } else {
                            ErrorReportingObserver.reportError(t);
                        }
                    }
                }
                return null;

            case 6409:
                Drainable d = get();
                {
                    return DisposableHelper.isDisposed(d);
                }

            case 5415:
                {
                    DisposableHelper.dispose(this);
                }
                return null;

            case 5831:
                Drainable s = (Drainable) args[0];
                {
                    DisposableHelper.setOnce(this, s);
                }
                return null;

            // Normal completion follows the same counting. The last source to finish emits any
            // stored error in place of onComplete, and earlier finishers request one more item
            // when prefetch is bounded.
            case 5307:
                {
                    ErrorAwareSubscriber p = parent;
                    {

                        p.disposables.remove(this);
                        if (p.decrementAndGet() == 0) {
                            Throwable ex = p.errors.get();
                            if (ex != null) {
                                p.downstream.onError(ex);
                            } else {
                                p.downstream.onComplete();
                            }
                        } else if (p.prefetch != Integer.MAX_VALUE) {
                            p.upstream.request(1);
                        }
                    }
                }
                return null;

            default:
                return null;
        }
    }

    
    /**
     * Shared by every inner subscriber of the same parent; its counter and error state must only
     * be changed atomically, as the cases above do.
     */
    public final ErrorAwareSubscriber parent;

    public ConcatSubscriber(ErrorAwareSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Drainable s) {
        dispatchEvent(51989, s);
    }

    @Override
    public void onError(Throwable t) {
        dispatchEvent(651493, t);
    }

    @Override
    public void onComplete() {
        dispatchEvent(559203);
    }

    @Override
    public void drain() {
        dispatchEvent(5415);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchEvent(164665);
    }

    /**
     * Exposes the coded switch to outside callers; a code's remainder, not its raw value, picks
     * the case.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }
}
