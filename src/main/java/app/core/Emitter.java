/*
 * Links one observer to a PublishSubject2 parent and detaches from it when disposed or ended with
 * an error. Both paths check the volatile done flag first and skip their work once it is set. The
 * flag is volatile so that other threads see it. dispatch serves both the disposal request and the
 * status query.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wraps an observer and removes itself from its parent once disposed.
 *
 * @param <T> the value type
 */
public final class Emitter<T> extends AtomicInteger implements Disposable {

    public final PublishSubject2<T> parent;

    public final Observer<? super T> observer;

    public volatile boolean done;

    public Object value;

    public Emitter(PublishSubject2<T> parent, Observer<? super T> observer) {
        this.parent = parent;
        this.observer = observer;
    }

    public Object dispatch(int code, Object... args) {
        int key = KeyProvider2.nextInt3();
        int token = code % (0x7c9f1820 ^ key);
        switch (token) {
            case 6409:
                return done;
            case 5415:
                // Only the first disposal removes this emitter from the parent; later calls find
                // done set and do nothing.
                if (!done) {
                    done = true;
                    parent.removeSubscriber(this);
                }
                return null;
        }
        return null;
    }

    @Override
    public void drain() {
        dispatch(434025);
    }

    @Override
    public boolean isCancelled2() {
        return (boolean) dispatch(448207);
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Ends this emitter with an error, once.
    public void emitError(Throwable error) {
        if (!done) {
            done = true;
            // Detaches before notifying, so the parent no longer holds this emitter when onError
            // runs.
            parent.removeSubscriber(this);
            observer.onError(error);
        }
    }
}
