package app.core;

/**
 * Resubscribing subscriber of repeatWhen/retryWhen: passes the source's values on, keeps the outstanding demand
 * across resubscriptions, and signals the handler (subject) to ask for the next round.
 */
public abstract class SubscriberBase<T, U> extends ResultConsumer<T, U> implements Observer3<T>, SubscriptionHandle2 {
    public final Observer3<? super T> observer;
    public final SubjectBase<U> subject;
    // the subscription to the handler's output
    public final SubscriptionHandle2 subscription;
    private SubscriptionHandle2 upstream;
    private long requested;
    private boolean cancelled;

    @SuppressWarnings("unchecked")
    public SubscriberBase(Object observer, Object subject, Object subscription) {
        this.observer = (Observer3<? super T>) observer;
        this.subject = (SubjectBase<U>) subject;
        this.subscription = (SubscriptionHandle2) subscription;
        // the receiver of the handler's signals ends the downstream through this name
        this.downstream = this.observer;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        long r;
        synchronized (this) {
            if (cancelled) {
                r = -1;
            } else {
                upstream = s;
                r = requested;
            }
        }
        if (r < 0) {
            s.cancel();
        } else if (r > 0) {
            s.request(r);
        }
    }

    @Override
    public void onNext(T t) {
        synchronized (this) {
            if (requested != Long.MAX_VALUE) {
                requested--;
            }
        }
        observer.onNext(t);
    }

    public void onError(Throwable a0) { }
    public void onComplete() { }

    // a round ended: ask the handler's source for its next signal and hand the signal to the handler
    public void flush(U signal) {
        subscription.request(1);
        subject.onNext2(signal);
    }

    @Override
    public void request(long n) {
        SubscriptionHandle2 s;
        synchronized (this) {
            long r = requested + n;
            requested = r < 0 ? Long.MAX_VALUE : r;
            s = upstream;
        }
        if (s != null) {
            s.request(n);
        }
    }

    @Override
    public void cancel() {
        SubscriptionHandle2 s;
        synchronized (this) {
            cancelled = true;
            s = upstream;
        }
        if (s != null) {
            s.cancel();
        }
        subscription.cancel();
    }

    public Object invoke(int a0, Object... a1) { return null; }
}
