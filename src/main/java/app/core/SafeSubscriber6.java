/*
 * Sits between an upstream Drainable and a downstream subscriber, passing values, errors and
 * completion straight through while guarding the subscribe and drain callbacks. On subscribe it
 * runs the onSubscribe handler, stores the upstream only when DisposableHelper.compareAndSet
 * allows it, and then presents itself to the downstream as the handle. Draining runs onTerminate
 * first and then drains the upstream. Static helpers wrap a Future as an observable and find the
 * greatest element of an iterable.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Future;

public final class SafeSubscriber6<T> implements Subscriber2<T>, Drainable {
    /**
     * It is set only on the subscribe path, and drain and isCancelled2 dereference it, so they
     * rely on onSubscribe having stored it first.
     */
    public Drainable upstream;
    public final Subscriber2<? super T> downstream;
    public final Handler6<? super Drainable> onSubscribe;
    public final ThrowingTask onTerminate;

    public SafeSubscriber6(Subscriber2<? super T> downstream, Handler6<? super Drainable> onSubscribe, ThrowingTask onTerminate) {
        this.downstream = downstream;
        this.onSubscribe = onSubscribe;
        this.onTerminate = onTerminate;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable error = (Throwable) args[0];
                this.downstream.onError3(error);
                return null;
            case 5307:
                this.downstream.onComplete();
                return null;
            case 5415:
                try {
                    this.onTerminate.run();
                } catch (Throwable failure) {
                    TaggedPair.logError(failure);
                    ErrorReportingObserver.reportError(failure);
                }
                this.upstream.drain();
                return null;
            case 5421:
                // With erasure, the cast to T is not checked at runtime here; a value of the wrong
                // type only fails where the downstream uses it.
                Object obj = args[0];
                this.downstream.onNext((T) obj);
                return null;
            case 5831:
                Drainable drainable = (Drainable) args[0];
                try {
                    this.onSubscribe.handle(drainable);
                } catch (Throwable failure) {
                    TaggedPair.logError(failure);
                    drainable.drain();
                    ErrorReportingObserver.reportError(failure);
                    CompletedFutures.signalError(failure, this.downstream);
                    return null;
                }
                if (!DisposableHelper.compareAndSet(this.upstream, drainable)) {
                    return null;
                }
                this.upstream = drainable;
                // The downstream receives this wrapper rather than the raw drainable, so its drain
                // calls pass through onTerminate.
                this.downstream.onSubscribe(this);
                return null;
            case 6409:
                return this.upstream.isCancelled2();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Future future = (Future) args[0];
                int futureSeed = CipherSeed.value();
                ArgumentChecks.requireNonNull(future, StringTable.decode("", (short) (~-12224 & futureSeed | ~futureSeed & ~0x2fbf)));
                return Writer2.wrap(new FutureObservable2<>(future, 0L, null));
            case 3:
                ElementIterable elements = (ElementIterable) args[0];
                Comparator comparator = (Comparator) args[1];
                int elementsSeed = CipherSeed.value();
                MessageTask.checkNotNull(elements, UserCheckboxListener.decodeString("", (short) ((elementsSeed | 0xffffcb0f) & (~elementsSeed | ~-13553))));
                int comparatorSeed = MaskSeed.value();
                MessageTask.checkNotNull(comparator, ResourceStrings.decodeText("", (short) (~-3887 & comparatorSeed | ~comparatorSeed & ~0xf2e)));
                // The first element is kept and is replaced only when the comparator ranks it
                // below a later one, so ties keep the earliest: for [3, 7, 7, 2] in natural order,
                // the first 7 is returned. An iterable with no elements throws
                // NoSuchElementException.
                Iterator it = elements.iterator();
                if (it.hasNext()) {
                    Object next = it.next();
                    while (it.hasNext()) {
                        Object next2 = it.next();
                        if (comparator.compare(next, next2) < 0) {
                            next = next2;
                        }
                    }
                    return next;
                }
                throw new NoSuchElementException();
            default:
                return null;
        }
    }

    public static Observable5 fromFuture(Future future) {
        return (Observable5) dispatchStatic(204416, future);
    }

    public static final Object max(ElementIterable elements, Comparator comparator) {
        return dispatchStatic(65943, elements, comparator);
    }

    @Override
    public void onError3(Throwable error) {
        dispatchInternal(97597, error);
    }

    @Override
    public void onComplete() {
        dispatchInternal(341601, new Object[0]);
    }

    @Override
    public void drain() {
        dispatchInternal(552717, new Object[0]);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(288963, t);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchInternal(249809, drainable);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatchInternal(171259, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
