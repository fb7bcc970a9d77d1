package app.core;

public class CollectorScheduledObserver {
    // the range check of the list helpers (fromIndex, toIndex, size)
    public static RandomAccessCallable instance = new RandomAccessCallable();
}
