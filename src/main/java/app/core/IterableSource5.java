/*
 * Emits the elements of an Iterable to an observer. On subscribe it gets an iterator and checks
 * once whether there is any element. It then either completes the observer at once or hands it a
 * subscription object that drives the rest of the iteration. Failures from iterator() or hasNext()
 * are logged and sent to the observer as errors instead of being thrown. Ids the instance
 * dispatcher does not handle go to the superclass.
 */
package app.core;

import java.util.Iterator;

public final class IterableSource5<T> extends Observable4<T> {
    public final Iterable<? extends T> iterable;

    public IterableSource5(Iterable<? extends T> source) {
        this.iterable = source;
    }

    @Override
    public void subscribeActual(Observer3<? super T> downstream) {
        dispatchPrivate(118882, downstream);
    }

    public static <T> void subscribeIterator(Observer3<? super T> d, Iterator<? extends T> it) {
        dispatchStatic(26650, d, it);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchPrivate(n, args);
    }

    private Object dispatchPrivate(int id, Object... args) {
        int state = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (state) {
            case 190: {
                Observer3 downstream = (Observer3) args[0];
                Iterator it;
                try {
                    // A new iterator is requested for each subscriber, so each one walks the
                    // iterable on its own.
                    it = this.iterable.iterator();
                } catch (Throwable ex) {
                    TaggedPair.logError(ex);
                    ErrorRouter.routeError(ex, downstream);
                    break;
                }
                subscribeIterator(downstream, it);
            }
            break;
            default:
                return super.dispatch(state, args);
        }
        return null;
    }

    public static Object dispatchStatic(int id, Object... args) {
        int seedKey = RandomSeeds.nextInt3();
        switch (id % (0x7c9f1820 ^ seedKey)) {
            case 274: {
                Observer3 observer = (Observer3) args[0];
                Iterator iterator = (Iterator) args[1];
                boolean hasNext;
                try {
                    // Only this first hasNext is checked here; an empty source completes the
                    // observer directly, without building a subscription.
                    hasNext = iterator.hasNext();
                } catch (Throwable ex) {
                    TaggedPair.logError(ex);
                    ErrorRouter.routeError(ex, observer);
                    return null;
                }
                if (!hasNext) {
                    ErrorRouter.complete(observer);
                    return null;
                }
                // Observers that are CertificateValidator2 get an IteratorSubscription; all others
                // get an IterableSubscription.
                if (observer instanceof CertificateValidator2) {
                    observer.onSubscribe(new IteratorSubscription<>((CertificateValidator2) observer, iterator));
                } else {
                    observer.onSubscribe(new IterableSubscription<>(observer, iterator));
                }
            }
        }
        return null;
    }
}
