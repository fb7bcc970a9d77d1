/*
 * Merges inner sources into one downstream callback. It uses its own AtomicInteger value as the
 * count of sources still active. The count starts at 1 for the upstream, rises for each inner
 * ConcatSubscriber, and falls on each completion. When the count reaches zero, downstream receives
 * onComplete2, or onError2 if errors were gathered. Errors either end everything at once or, when
 * delayErrors is set, are held until the count drains. Inner subscribers sit in a shared composite
 * so that cancellation and immediate errors can clear them together.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class ErrorAwareSubscriber extends AtomicInteger implements Observer3, Drainable {
    public final ResultCallback9 downstream;
    public final boolean delayErrors;
    public final CompositeDisposable2 disposables;
    public final ErrorHolder errors;
    public final int prefetch;
    public SubscriptionHandle2 upstream;

    public ErrorAwareSubscriber(ResultCallback9 resultCallback9, int i, boolean z) {
        this.downstream = resultCallback9;
        this.prefetch = i;
        this.delayErrors = z;
        this.disposables = new CompositeDisposable2();
        this.errors = new ErrorHolder();
        // The upstream itself counts as one active source. Downstream therefore cannot finish
        // until the upstream's own completion decrements the count as well.
        lazySet(1);
    }

    // Selects the operation from the encoded id.
    private Object handleSignal(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable th = (Throwable) objArr[0];
                if (!this.delayErrors) {
                    // In immediate mode the inner sources are cleared first. getAndSet(0) then
                    // lets only the caller that sees a positive count send the terminal error, so
                    // later signals cannot terminate downstream a second time.
                    this.disposables.clear();
                    if (ExceptionUtils.addError(this.errors, th)) {
                        if (getAndSet(0) > 0) {
                            this.downstream.onError2(ExceptionUtils.terminate(this.errors));
                            break;
                        }
                    } else {
                        // When addError returns false, the throwable is handed to the global
                        // reporter instead of downstream.
                        ErrorReportingObserver.reportError(th);
                        break;
                    }
                } else if (ExceptionUtils.addError(this.errors, th)) {
                    if (decrementAndGet() == 0) {
                        this.downstream.onError2(ExceptionUtils.terminate(this.errors));
                        break;
                    }
                } else {
                    ErrorReportingObserver.reportError(th);
                    break;
                }
                break;
            }
            case 5421: {
                SubscriptionListener source = (SubscriptionListener) objArr[0];
                // The count is incremented before subscribing. Without this, an inner source that
                // completes synchronously could drop the count to zero too early.
                getAndIncrement();
                ConcatSubscriber concatSubscriber = new ConcatSubscriber(this);
                this.disposables.add(concatSubscriber);
                source.onSubscribe(concatSubscriber);
                break;
            }
            case 6409:
                return Boolean.valueOf(this.disposables.isDisposed());
            case 5295:
                // setOnce rejects a second subscription, and the field is assigned only after that
                // check passes.
                if (SubscriptionHelper.setOnce(this.upstream, (SubscriptionHandle2) objArr[0])) {
                    this.upstream = (SubscriptionHandle2) objArr[0];
                    this.downstream.onSubscribe(this);
                    int i2 = this.prefetch;
                    // A prefetch of Integer.MAX_VALUE means unbounded and is requested as
                    // Long.MAX_VALUE. A prefetch of 16, by contrast, requests 16.
                    if (i2 != Integer.MAX_VALUE) {
                        this.upstream.request(i2);
                        break;
                    } else {
                        this.upstream.request(Long.MAX_VALUE);
                        break;
                    }
                }
                break;
            case 5307:
                if (decrementAndGet() == 0) {
                    // A non-null holder at zero count means errors were delayed, so they take
                    // priority over completion.
                    if ((Throwable) this.errors.get() != null) {
                        this.downstream.onError2(ExceptionUtils.terminate(this.errors));
                        break;
                    } else {
                        this.downstream.onComplete2();
                        break;
                    }
                }
                break;
            case 5415:
                // Upstream is cancelled before the inner subscribers are disposed.
                this.upstream.cancel();
                this.disposables.clear();
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(Throwable th) {
        handleSignal(31657, th);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
        handleSignal(269055, subscriptionHandle2);
    }

    @Override
    public void onComplete() {
        handleSignal(255879, new Object[0]);
    }

    @Override
    public void drain() {
        handleSignal(354897, new Object[0]);
    }

    @Override
    public void onNext(Object t) {
        handleSignal(486783, t);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) handleSignal(72349, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return handleSignal(i, objArr);
    }
}
