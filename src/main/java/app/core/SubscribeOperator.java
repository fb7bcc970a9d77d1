/*
 * Operator that, for each downstream observer, subscribes its upstream source with a
 * CancellableSubscriber3 pairing that observer with the stored scheduler. subscribeActual and
 * dispatch share one dispatcher, and codes it does not match go to the superclass in reduced form.
 */
package app.core;

public final class SubscribeOperator<T> extends SourceOperator<T, T> {
    public final AbstractScheduler2 scheduler;

    public SubscribeOperator(Source5<T> source, AbstractScheduler2 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    private Object dispatchOperator(int i, Object... args) {
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 190:
                Observer3 observer = (Observer3) args[0];
                this.source.subscribe(new CancellableSubscriber3<>(observer, this.scheduler));
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        dispatchOperator(296920, observer);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchOperator(i, args);
    }
}
