package app.core;


public interface Operators<T> {
    static <R> R nextValue() { return null; }
    static <R> R empty() { return null; }
    static <R> R bufferSize() { return null; }
    // one source at a time (maxConcurrency 1), errors not delayed
    static <T> FlowResult<T> flatMap(ValueSupplier2<?> source, Function mapper, boolean delayErrors, int maxConcurrency) { return new FlowResult<>(source, mapper); }
}
