/*
 * Operator that subscribes to its upstream source on a worker of the given scheduler. subscribe
 * passes the observer to dispatchSubscribe. Its scheduling branch builds a SubscribeOnSubscriber
 * from the observer, a new worker, the source and delayError, then starts it on that worker. Other
 * selectors go to the base dispatch.
 */
package app.core;

public final class SchedulingSource<T> extends BaseOperator<T, T> {
    public final AbstractScheduler2 scheduler;
    public final boolean delayError;

    public SchedulingSource(final Source5<T> source5, final AbstractScheduler2 scheduler, final boolean delayError) {
        super(source5);
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribe(final Observer3<? super T> observer3) {
        this.dispatchSubscribe(639808, observer3);
    }

    private Object dispatchSubscribe(final int theSeed, final Object... array) {
        final int n = theSeed % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (n) {
            case 190: {
                final Observer3 observer3 = (Observer3) array[0];
                // Each subscription creates its own worker, so separate subscribers do not share
                // one.
                final AbstractScheduler worker = this.scheduler.createWorker();
                final SubscribeOnSubscriber subscribeOnSubscriber = new SubscribeOnSubscriber<>(observer3, worker, this.source, this.delayError);
                // onSubscribe comes before scheduling, so the observer holds its subscription
                // before the scheduled run can deliver anything.
                observer3.onSubscribe(subscribeOnSubscriber);
                worker.scheduleNow(subscribeOnSubscriber);
                return null;
            }
            default: {
                // The base receives the reduced selector, not the original one.
                return super.dispatch(n, array);
            }
        }
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchSubscribe(n, array);
    }

}
