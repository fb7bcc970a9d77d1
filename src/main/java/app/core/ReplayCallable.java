package app.core;

import java.util.concurrent.Callable;

/** Makes a replay of the source that keeps at most bufferSize items, on each call. */
public final class ReplayCallable implements Callable {
    public final Observable4 source;
    public final int bufferSize;

    public ReplayCallable(Observable4 source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }

    @Override
    public Object call() {
        return CachedObservable.take(source, bufferSize);
    }
}
