/*
 * Subscribes an observer to an iterable of sources. It gets the iterator, requires it to be
 * non-null, then gives it to a FlatMapSubscriber12, which the observer receives as its
 * subscription before drainLoop starts. A failure in either step is reported through TaggedPair
 * and routed to the observer by ErrorRouter instead of being thrown.
 */
package app.core;

import java.util.Iterator;

public final class IterableSource4<T> extends Observable4<T> {

    public final Iterable<? extends Subscribable2<? extends T>> sources;

    public IterableSource4(Iterable<? extends Subscribable2<? extends T>> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        this.dispatchSubscribe(343078, s);
    }

    private Object dispatchSubscribe(int code, Object... args) {
        int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 190:
                Observer3<? super T> s = (Observer3<? super T>) args[0];
                Iterator it;
                try {
                    // iterator() runs caller-supplied code and may throw; catching it lets the
                    // observer receive the error.
                    it = sources.iterator();
                } catch (Throwable e) {
                    TaggedPair.report(e);
                    ErrorRouter.route(e, s);
                    break;
                }

                int nameSeed = SeedStore.classSeed();
                int messageSeed = SeedStore.classSeed();
                String message = IntRangeIterator.decrypt("",
                        (short) (~-11524 & nameSeed | ~nameSeed & ~0x2d03),
                        (short) (~-9530 & messageSeed | ~messageSeed & ~0x2539));
                Iterator iter;
                try {
                    iter = ObjectOps.requireNonNull(it, message);
                } catch (Throwable v) {
                    TaggedPair.report(v);
                    ErrorRouter.route(v, s);
                    return null;
                }

                FlatMapSubscriber12<T> subscriber = new FlatMapSubscriber12<>(s, iter);
                // onSubscribe comes before drainLoop, so the observer holds the subscription
                // before any value is delivered.
                s.onSubscribe(subscriber);
                subscriber.drainLoop();
                break;
            default:
                // Codes matched by no case go to the superclass dispatch with the reduced value.
                return super.dispatch(reduced, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchSubscribe(code, args);
    }

}
