/*
 * On subscription, wraps the observer together with the ThrowingTask and subscribes the wrapper to
 * the source. A CertificateValidator2 observer gets a SubscribeOnObserver and any other observer a
 * SimpleObserver. Codes the local switch does not match go, already reduced, to the superclass
 * dispatch80.
 */
package app.core;

import io.reactivex.annotations.Experimental;

@Experimental
public final class SchedulerObservable<T> extends SourceOperator<T, T> {

    public final ThrowingTask scheduler;

    public SchedulerObservable(Source5<T> source, ThrowingTask scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        dispatch55(99100, observer);
    }

    @Override
    public Object dispatch80(int k, Object... params) {
        return dispatch55(k, params);
    }

    private Object dispatch55(int k, Object... params) {
        final int key = k % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 190: {
                final Observer3<? super T> observer = (Observer3<? super T>) params[0];

                // The instanceof test picks the wrapper by the observer's type, so the cast on the
                // next line cannot fail.
                if (observer instanceof CertificateValidator2) {
                    source.subscribe(new SubscribeOnObserver<>((CertificateValidator2)observer,scheduler));
                } else {
                    source.subscribe(new SimpleObserver<>(observer,scheduler));
                }
                return null;
            }
        }
        return super.dispatch80(key, params);
    }

}
