package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Waits for both sources of a SequenceEqualSource and tells the downstream whether their values
 * are equal: two values are compared with the predicate, two empty sources are equal.
 */
public class PairSubscriber<T> extends AtomicInteger implements Drainable {
    public final ResultCallback11<? super Boolean> downstream;
    public final ThrowingBiFunction3<? super T, ? super T> isEqual;
    public final Inner<T> first = new Inner<>(this);
    public final Inner<T> second = new Inner<>(this);

    public PairSubscriber(ResultCallback11<? super Boolean> downstream, ThrowingBiFunction3<? super T, ? super T> isEqual) {
        super(2);
        this.downstream = downstream;
        this.isEqual = isEqual;
    }

    public boolean isCancelled2() {
        return DisposableHelper.isDisposed(first);
    }

    public void drain() {
        DisposableHelper.dispose(first);
        DisposableHelper.dispose(second);
    }

    @SuppressWarnings("unchecked")
    void done() {
        if (decrementAndGet() == 0) {
            Object a = first.value;
            Object b = second.value;
            if (a != null && b != null) {
                boolean equal;
                try {
                    equal = isEqual.test((T) a, (T) b);
                } catch (Throwable ex) {
                    TaggedPair.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }
                downstream.onSuccess(equal);
            } else {
                downstream.onSuccess(a == null && b == null);
            }
        }
    }

    void error(Inner<T> sender, Throwable ex) {
        if (getAndSet(0) > 0) {
            DisposableHelper.dispose(sender == first ? second : first);
            downstream.onError(ex);
        } else {
            ErrorReportingObserver.reportError(ex);
        }
    }

    /** Holds the value of one source. */
    public static final class Inner<T> extends AtomicReference<Object> implements ResultObserver4<T> {
        final PairSubscriber<T> parent;
        Object value;

        Inner(PairSubscriber<T> parent) {
            this.parent = parent;
        }

        public void onSubscribe(Drainable d) {
            DisposableHelper.setOnce(this, d);
        }

        public void onSuccess(T v) {
            value = v;
            parent.done();
        }

        public void onError(Throwable e) {
            parent.error(this, e);
        }

        public void onComplete() {
            parent.done();
        }
    }
}
