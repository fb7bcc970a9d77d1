package app.core;

// A flow of items read from a stream source.
public class StreamFlow<T> {
    public final StreamSource<T> source;

    public StreamFlow(StreamSource<T> source) {
        this.source = source;
    }
}
