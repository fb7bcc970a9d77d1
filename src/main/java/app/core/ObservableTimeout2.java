/*
 * Adds a timeout to each subscription of a source Publisher, giving it its own scheduler worker
 * and choosing the observer type by whether a fallback publisher was supplied.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class ObservableTimeout2<T> extends AbstractOperator<T, T> {

    public final AbstractScheduler2 scheduler;

    public final long timeout;

    public final TimeUnit unit;

    public final Publisher<? extends T> fallback;

    public ObservableTimeout2(Publisher<T> source, long timeout, TimeUnit unit, AbstractScheduler2 scheduler, Publisher<? extends T> fallback) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        // Without a fallback, the subscriber is wrapped in a SerializingSubscriber before
        // TimeoutObserver4; with one, TimeoutObserver gets it unwrapped along with the fallback.
        if(this.fallback == null) {
            this.source.subscribe(new TimeoutObserver4<T>(new SerializingSubscriber<T>(s), timeout, unit, scheduler.createWorker()));
        } else {
            source.subscribe(new TimeoutObserver<T>(s, timeout, unit, scheduler.createWorker(), fallback));
        }
    }

    /**
     * One instance shared by every ObservableTimeout2.
     */
    public static final Drainable ON_TIMEOUT_ERROR = new ComparableOps();

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int opId, Object... args) {
        int opCase = opId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(opCase) {
            case 181:
                subscribeActual((Subscriber2<? super T>) args[0]);
                break;
            default:
                return super.dispatch(opCase, args);
        }

        return null;
    }
}
