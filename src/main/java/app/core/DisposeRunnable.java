package app.core;

/** Run when a RefCountOperator subscriber leaves: the last one to leave drops the shared connection. */
public class DisposeRunnable implements Runnable {
    public final RefCountOperator<?> parent;
    public final CompositeDisposable2 current;

    public DisposeRunnable(RefCountOperator<?> parent, CompositeDisposable2 current) {
        this.parent = parent;
        this.current = current;
    }

    @Override
    public void run() {
        parent.lock.lock();
        try {
            if (parent.connection == current && parent.subscriptionCount.decrementAndGet() == 0) {
                if (parent.source4 instanceof Drainable) {
                    ((Drainable) parent.source4).drain();
                }
                parent.connection.drain();
                parent.connection = new CompositeDisposable2();
            }
        } finally {
            parent.lock.unlock();
        }
    }
}
