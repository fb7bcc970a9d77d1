package app.core;


public final class StreamCombiner {
    private StreamCombiner() {
    }

    // combines the latest items of the sources through the function
    public static <R> CombinedStream<R> combineLatest(Object combiner, int bufferSize, StreamSource<?>... sources) {
        return new CombinedStream<>(combiner, bufferSize, sources);
    }
}
