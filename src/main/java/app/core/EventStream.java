package app.core;

/** A stream of values merged from an array of sources (from ExecutorPurgeTask, CallableFactory, GroupTask, Publishers). */
public abstract class EventStream<T> extends Observable5<T> {
    Object[] sources;
    Object mapper;
    Object scheduler;
    boolean delayErrors;
    int maxConcurrency;

    public static <T> EventStream<T> fromArray(Object... sources) {
        EventStream<T> stream = new EventStream<T>() { };
        stream.sources = sources;
        return stream;
    }

    /** Merges the sources on the scheduler, at most maxConcurrency at once, errors held to the end when delayErrors. */
    public EventStream<T> reduceWith(Object scheduler, boolean delayErrors, int maxConcurrency) {
        this.scheduler = scheduler;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        return this;
    }

    /** Maps each source with mapper and merges the results, at most maxConcurrency at once. */
    public EventStream<T> collect(Object mapper, boolean delayErrors, int maxConcurrency) {
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        return this;
    }
}
