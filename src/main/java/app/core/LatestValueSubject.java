package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A source that is also an observer (a subject): what it observes goes to all its subscribers, one
 * signal at a time; a new subscriber first gets the latest value, or the end when it already came.
 */
public final class LatestValueSubject<T> extends Observable5<T> implements Subscriber2<T> {
    public final List<Member<T>> members = new CopyOnWriteArrayList<>();
    public T latest;
    public boolean done;
    public Throwable error;

    @Override
    public synchronized void subscribeActual(Subscriber2<? super T> s) {
        Member<T> m = new Member<>(this, s);
        s.onSubscribe(m);
        if (done) {
            if (error != null) {
                s.onError3(error);
            } else {
                s.onComplete();
            }
            return;
        }
        if (m.cancelled) {
            return;
        }
        members.add(m);
        if (latest != null) {
            s.onNext(latest);
        }
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (done) {
            d.drain();
        }
    }

    @Override
    public synchronized void onNext(T t) {
        if (done) {
            return;
        }
        latest = t;
        for (Member<T> m : members) {
            m.downstream.onNext(t);
        }
    }

    @Override
    public synchronized void onError3(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        error = t;
        done = true;
        for (Member<T> m : members) {
            m.downstream.onError3(t);
        }
        members.clear();
    }

    @Override
    public synchronized void onComplete() {
        if (done) {
            return;
        }
        done = true;
        for (Member<T> m : members) {
            m.downstream.onComplete();
        }
        members.clear();
    }

    // both the source and the observer side bring a dispatch entry
    @Override
    public Object dispatch(int i, Object... args) {
        return null;
    }

    /** A subscriber's membership: disposing it ends the deliveries to it. */
    static final class Member<T> implements Drainable {
        final LatestValueSubject<T> parent;
        final Subscriber2<? super T> downstream;
        volatile boolean cancelled;

        Member(LatestValueSubject<T> parent, Subscriber2<? super T> downstream) {
            this.parent = parent;
            this.downstream = downstream;
        }

        @Override
        public void drain() {
            cancelled = true;
            parent.members.remove(this);
        }

        @Override
        public boolean isCancelled2() {
            return cancelled;
        }
    }
}
