package app.core;


/** Two disposables disposed together. */
public class DisposablePair implements Drainable {
    public final Drainable first;
    public final Drainable second;
    public volatile boolean cancelled;

    public DisposablePair(Object a0, Object a1) {
        this.first = (Drainable) a0;
        this.second = (Drainable) a1;
    }

    public boolean isCancelled2() { return cancelled; }
    public void drain() {
        if (!cancelled) {
            cancelled = true;
            first.drain();
            second.drain();
        }
    }
}
