package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** The buffer of a cached source: keeps every item and the end it received, and replays them to each of its subscribers. */
public class BufferedReplay<T> implements Subscriber2<T> {
    public final List<Object> items;
    public final CopyOnWriteArrayList<Replay<T>> children = new CopyOnWriteArrayList<>();
    public volatile boolean done;
    public Throwable error;
    public Drainable upstream;

    public BufferedReplay(Object source, Object capacityHint) {
        this.items = new ArrayList<>((Integer) capacityHint);
    }

    synchronized int size() {
        return items.size();
    }

    synchronized Object get(int index) {
        return items.get(index);
    }

    @Override
    public void onSubscribe(Drainable d) {
        upstream = d;
    }

    @Override
    public void onNext(T value) {
        synchronized (this) {
            items.add(value);
        }
        for (Replay<T> r : children) r.replay();
    }

    @Override
    public void onError3(Throwable e) {
        error = e;
        done = true;
        for (Replay<T> r : children) r.replay();
    }

    @Override
    public void onComplete() {
        done = true;
        for (Replay<T> r : children) r.replay();
    }

    /** One subscriber's place in the buffer. */
    public static final class Replay<T> extends AtomicInteger implements Drainable {
        final Subscriber2<? super T> child;
        final BufferedReplay<T> state;
        int index;
        volatile boolean cancelled;

        public Replay(Subscriber2<? super T> child, BufferedReplay<T> state) {
            this.child = child;
            this.state = state;
        }

        public void replay() {
            if (getAndIncrement() != 0) return;
            int missed = 1;
            for (;;) {
                if (cancelled) return;
                boolean d = state.done;
                int s = state.size();
                while (index < s) {
                    if (cancelled) return;
                    child.onNext((T) state.get(index++));
                }
                if (d && index == s) {
                    drain();
                    if (state.error != null) child.onError3(state.error); else child.onComplete();
                    return;
                }
                missed = addAndGet(-missed);
                if (missed == 0) return;
            }
        }

        @Override
        public void drain() {
            if (!cancelled) {
                cancelled = true;
                state.children.remove(this);
            }
        }

        @Override
        public boolean isCancelled2() {
            return cancelled;
        }
    }
}
