/*
 * Subscribes each downstream observer to the upstream source through a PeriodicSampler built from
 * the stored delay, unit and scheduler, after wrapping the observer in a SafeSubscriber5. Both
 * entry points route through dispatch, and selectors it does not handle go to the parent's
 * dispatch80.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class DelayedSource<T> extends SourceOperator<T, T> {

    public final long delay;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;

    public DelayedSource(Source5<T> actual, long delay, TimeUnit unit, AbstractScheduler2 scheduler) {
        super(actual);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer3<? super T> t) {
        dispatch(151852, t);
    }
    
    public Object dispatch(int selector, Object ... args) {
        // The case is chosen by the selector's remainder against a constant XORed with
        // RandomSeeds.nextInt3(), so the mapping from selector to case follows that call's value.
        int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 190: 
            {
                Observer3<? super T> t = (Observer3<? super T>)args[0];
                SafeSubscriber5 actual = new SafeSubscriber5<>(t);
                source.subscribe(new PeriodicSampler<>(actual, delay, unit, scheduler));
            }
            return null;
            default:
            return super.dispatch80(reduced, args);
        }
    }
    
    @Override
    public Object dispatch80(int selector, Object ... args) {
        return dispatch(selector, args);
    }
}
