package app.core;

// The flow that hands on the items of a single stream source as they come.
public final class SourceFlow<T> extends StreamFlow<T> {
    public SourceFlow(StreamSource<T> source) {
        super(source);
    }
}
