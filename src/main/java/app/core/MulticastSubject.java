/*
 * A connectable source. Subscribers attach straight to the upstream publisher, while connecting
 * reuses or installs a shared PublishSubject5 held in an AtomicReference and subscribes that
 * subject to the target publisher once. The overridden methods route fixed codes through
 * dispatch264, and codes it does not handle fall through to the parent's invoke.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class MulticastSubject<T> extends ObservableBase<T> implements DataProvider<T> {

    public final Publisher<T> upstream;

    public final Publisher<T> target;

    /**
     * Slot for the live subject, shared with each subject created here; a missing or cancelled
     * subject is replaced by compare-and-set.
     */
    public final AtomicReference<PublishSubject5<T>> current;

    public MulticastSubject(Publisher<T> upstream, Publisher<T> target,
                            AtomicReference<PublishSubject5<T>> current) {
        this.upstream = upstream;
        this.target = target;
        this.current = current;
    }

    private Object dispatch264(
            int i,
            Object... os) {
        int VerifyError = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (VerifyError) {
            case 267: {
                Handler6 handler = (Handler6) os[0];
                PublishSubject5<T> subject;
                // Reuses a live subject, otherwise tries to install a new one bound to the same
                // reference. If another thread swapped the slot first, compareAndSet fails and the
                // loop reads the slot again.
                for (; ; ) {
                    subject = current.get();
                    if (subject != null && !subject.isCancelled2()) {
                        break;
                    }

                    PublishSubject5<T> u =
                            new PublishSubject5<>(current);

                    if (current.compareAndSet(subject, u)) {
                        subject = u;
                        break;
                    }
                }

                // Only the caller that flips terminated from false to true later subscribes the
                // subject to target, so concurrent connects subscribe it once.
                boolean doNotify =
                        !subject.terminated.get() &&
                                subject.terminated.compareAndSet(false, true);
                try {
                    // The handler receives the subject before target is subscribed. A failure is
                    // reported, then rethrown wrapped, and in that case target is not subscribed.
                    handler.handle(subject);
                } catch (Throwable ex) {
                    TaggedPair.report(ex);
                    throw ExceptionUtils.wrapRuntime(ex);
                }
                if (doNotify) {
                    target.subscribe(subject);
                }
                return null;
            }
            case 5820:
                return target;
            case 181:
                Subscriber2<? super T> subscriber = (Subscriber2<? super T>) os[0];
                upstream.subscribe(subscriber);
                return null;
        }
        return super.invoke(VerifyError, os);
    }

    @Override
    public Publisher<T> getSource() {
        return (Publisher) dispatch264(309144);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        dispatch264(613423, subscriber);
    }

    @Override
    public void subscribeActual(Handler6<? super Drainable> handler) {
        dispatch264(600321, handler);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatch264(i, os);
    }
}
