/*
 * Re-subscribes its source through a wrapper that hands items to a worker from the scheduler,
 * using the delayError and prefetch settings given at construction. Each subscription gets its own
 * worker. Codes that the local dispatch does not match go to the parent's dispatch80.
 */
package app.core;

/**
 * Operator that emits its items on a worker of the given {@link AbstractScheduler2}.
 *
 * @param <T> the value type
 */
public final class ObserveOnOperator<T> extends BaseOperator<T, T> {
    public final AbstractScheduler2 scheduler;

    public final boolean delayError;

    public final int prefetch;

    public ObserveOnOperator(Observable2<T> source, AbstractScheduler2 scheduler, boolean delayError, int prefetch) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.prefetch = prefetch;
    }

    public Object dispatch(int code, Object... args) {
        int key = KeyProvider2.nextInt3();
        int token = code % (0x7c9f1820 ^ key);
        switch (token) {
            case 190:
                Subscriber3 subscriber3 = (Subscriber3) args[0];
                // A new worker is created per subscriber, so each subscription's delivery runs on
                // its own worker.
                AbstractScheduler w = scheduler.createWorker();
                // CertificateValidator2 subscribers get the ObserveOnSubscriber wrapper, and all
                // others get DrainSubscriber, with the same worker and settings.
                if (subscriber3 instanceof CertificateValidator2) {
                    ((Observable2<T>) source).subscribe(new ObserveOnSubscriber<>((CertificateValidator2<? super T>) subscriber3, w, delayError, prefetch));
                } else {
                    ((Observable2<T>) source).subscribe(new DrainSubscriber<>(subscriber3, w, delayError, prefetch));
                }
                return null;
        }
        return super.dispatch80(token, args);
    }

    @Override
    public void subscribeActual(Subscriber3<? super T> observer) {
        dispatch(455176, observer);
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
