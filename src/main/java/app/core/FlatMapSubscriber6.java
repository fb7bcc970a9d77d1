/*
 * Turns a single success value into a stream: the mapper changes the value into an Iterable, and
 * its elements go to a downstream Subscriber2. Every override forwards a code to dispatch80, which
 * takes it modulo a value from RandomSeeds.nextInt3() and passes unmatched cases to the
 * superclass. On success without fusion, elements are pushed in a loop that stops on cancellation,
 * on error or when the iterator runs out. If fusion was granted, the iterator is stored in current
 * and the downstream gets one null onNext as a signal, then pulls the elements through poll.
 * cancelled, subscription and current are shared between the push path, the pull path and
 * cancellation.
 */
package app.core;

import java.util.Iterator;

public final class FlatMapSubscriber6<T, R> extends AbstractBoundedQueue<R> implements ResultObserver4<T> {
    public final Subscriber2<? super R> downstream;
    public final ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper;
    /**
     * Volatile so that a cancellation from another thread stops the emit loop; set only by the
     * cancel case.
     */
    public volatile boolean cancelled;
    public Drainable subscription;
    /**
     * Iterator the downstream drains through poll in fused mode; null means nothing is left, which
     * is what isEmpty reports.
     */
    public volatile Iterator<? extends R> current;
    /**
     * Set when fusion is granted; it makes a success store the iterator instead of pushing items.
     */
    public boolean done;

    public FlatMapSubscriber6(Subscriber2<? super R> actual,
                                   ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatch80(441035, d);
    }

    @Override
    public void onSuccess(T t) {
        dispatch80(564108, t);
    }

    @Override
    public void onError(Throwable t) {
        dispatch80(427297, t);
    }

    @Override
    public void onComplete() {
        dispatch80(499857);
    }

    @Override
    public int requestFusion(int mode) {
        return (Integer) dispatch80(342736, mode);
    }

    @Override
    public void drain() {
        dispatch80(64761);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch80(619651);
    }

    @Override
    public R poll() throws Exception {
        return (R) dispatch80(366447);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) dispatch80(128157);
    }

    @Override
    public void clear() {
        dispatch80(369819);
    }

    public static final boolean isEmptyArray(Object[] arr) {
        // Throws on a null array; otherwise true only for length 0.
        return (Boolean) dispatchStatic(263763, new Object[]{arr});
    }

    public static final long clampLong(long value, long min, long max) {
        return (Long) dispatchStatic(580276, value, min, max);
    }

    public static Object dispatchStatic(int i, Object... paramArgs) {
        switch (i % ((0x7c9f1820) ^ RandomSeeds.nextInt3())) {
        case 3:
            Object[] arr = (Object[]) paramArgs[0];
            int nextInt = Sequence.nextInt();
            MessageTask.checkNotNull(arr, UserCheckboxListener.textOf("", (short) ((nextInt | 0xffffdefa) & (~nextInt | ~-8454))));
            return Boolean.valueOf(arr.length == 0);
        case 4:
            return LongOps.combine((Long) paramArgs[0], LongOps.combine((Long) paramArgs[1], (Long) paramArgs[2]));
        default:
            return null;
        }
    }

    public Object dispatch80(int i, Object... paramArgs) {
        // The reduced code, not the original, is what the superclass receives in the default
        // branch.
        int i2 = i % ((0x7c9f1820) ^ RandomSeeds.nextInt3());
        switch (i2) {
        case 555:
            current = null;
            return null;
        case 2871:
            return Boolean.valueOf(this.current == null);
        case 3618: {
            Object value = paramArgs[0];
            Subscriber2<? super R> subscriber2 = this.downstream;
            Iterator<? extends R> it;
            boolean has;
            try {
                // A failure from the mapper, from iterator() or from the first hasNext is reported
                // and sent downstream as an error, and nothing else is emitted.
                it = this.mapper.apply((T) value).iterator();
                has = it.hasNext();
            } catch (Throwable th) {
                TaggedPair.report(th);
                subscriber2.onError3(th);
                return null;
            }
            // An empty Iterable completes the downstream at once without any onNext.
            if (!has) {
                subscriber2.onComplete();
                return null;
            }
            this.current = it;
            // In fused mode the null onNext only tells the downstream to call poll; the elements
            // are not pushed here.
            if (this.done) {
                subscriber2.onNext(null);
                subscriber2.onComplete();
                return null;
            }
            // Cancellation is checked before each next() and again after each onNext, so a cancel
            // from inside onNext stops further emission and the onComplete.
            while (!this.cancelled) {
                R item;
                try {
                    item = it.next();
                } catch (Throwable th2) {
                    TaggedPair.report(th2);
                    subscriber2.onError3(th2);
                    return null;
                }
                subscriber2.onNext(item);
                if (this.cancelled) {
                    return null;
                }
                try {
                    if (it.hasNext()) {
                        continue;
                    }
                } catch (Throwable th3) {
                    TaggedPair.report(th3);
                    subscriber2.onError3(th3);
                    return null;
                }
                // Reached only when hasNext returns false, so completion follows the last element.
                subscriber2.onComplete();
                return null;
            }
            return null;
        }
        case 3777: {
            Iterator<? extends R> it = current;
            if (it != null) {
                // A null element makes requireNonNull fail. current is cleared after the last
                // element: with two elements, the first poll leaves it set and the second clears
                // it, so isEmpty turns true.
                Object r = ObjectOps.requireNonNull(it.next(),
                        ResourceStrings.decodeText("", (short) (Sequence.nextInt() ^ 0xffffb59e)));
                if (!it.hasNext()) {
                    current = null;
                }
                return r;
            }
            return null;
        }
        case 5281:
            Throwable th4 = (Throwable) paramArgs[0];
            // The subscription is marked disposed before the error is passed on, so a later cancel
            // drains the placeholder and not the finished upstream.
            this.subscription = DisposableHelper.DISPOSED;
            this.downstream.onError3(th4);
            return null;
        case 5307:
            this.downstream.onComplete();
            return null;
        case 5415:
            // The flag is set first so that a running emit loop stops, then the upstream is
            // drained and replaced by the disposed marker.
            this.cancelled = true;
            this.subscription.drain();
            this.subscription = DisposableHelper.DISPOSED;
            return null;
        case 5831:
            Drainable drainable = (Drainable) paramArgs[0];
            // Only a subscription that DisposableHelper.compareAndSet accepts is stored and
            // announced to the downstream; a rejected one is neither stored nor announced.
            if (DisposableHelper.compareAndSet(this.subscription, drainable)) {
                this.subscription = drainable;
                this.downstream.onSubscribe(this);
            }
            return null;
        case 6409:
            return Boolean.valueOf(this.cancelled);
        case 6442:
            int intValue = ((Integer) paramArgs[0]).intValue();
            // Only bit 2 can be granted: mode 3 gives 3 & 2 = 2, so fusion 2 is granted, while
            // mode 1 gives 0 and items are pushed.
            if ((intValue & 2) != 0) {
                this.done = true;
                return 2;
            }
            return 0;
        default:
            return super.dispatch80(i2, paramArgs);
        }
    }
}
