package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** A publish subject: hands each signal it receives to the subscribers it has at that time. */
public class Subject2<T> extends Observable5<T> implements Subscriber2<T> {
    static final Object[] TERMINATED = new Object[0];
    public final AtomicReference<Object[]> subscribers = new AtomicReference<>(new Object[0]);
    public volatile boolean done;
    public Throwable error;

    public static <T> Subject2<T> create() { return new Subject2<>(); }

    // the dispatch entry both its interfaces declare
    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        Inner<T> inner = new Inner<>(s, this);
        s.onSubscribe(inner);
        for (;;) {
            Object[] current = subscribers.get();
            if (current == TERMINATED) {
                if (error != null) s.onError3(error); else s.onComplete();
                return;
            }
            Object[] next = java.util.Arrays.copyOf(current, current.length + 1);
            next[current.length] = inner;
            if (subscribers.compareAndSet(current, next)) return;
        }
    }

    public boolean remove(Object inner) {
        for (;;) {
            Object[] current = subscribers.get();
            int i = java.util.Arrays.asList(current).indexOf(inner);
            if (i < 0 || current == TERMINATED) return false;
            Object[] next = new Object[current.length - 1];
            System.arraycopy(current, 0, next, 0, i);
            System.arraycopy(current, i + 1, next, i, next.length - i);
            if (subscribers.compareAndSet(current, next)) return true;
        }
    }

    public void onSubscribe(Drainable d) {
        if (done) d.dispose();
    }

    public void onNext(T value) {
        for (Object o : subscribers.get()) ((Inner<T>) o).downstream.onNext(value);
    }

    public void onError3(Throwable e) {
        error = e;
        done = true;
        for (Object o : subscribers.getAndSet(TERMINATED)) ((Inner<T>) o).downstream.onError3(e);
    }

    public void onComplete() {
        done = true;
        for (Object o : subscribers.getAndSet(TERMINATED)) ((Inner<T>) o).downstream.onComplete();
    }

    /** One subscriber's link; disposing it leaves the subject. */
    static final class Inner<T> implements Drainable {
        final Subscriber2<? super T> downstream;
        final Subject2<T> parent;
        volatile boolean cancelled;

        Inner(Subscriber2<? super T> downstream, Subject2<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        public void drain() {
            cancelled = true;
            parent.remove(this);
        }

        public boolean isCancelled2() {
            return cancelled;
        }
    }
}
