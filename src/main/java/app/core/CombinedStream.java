package app.core;

import java.util.Arrays;
import java.util.List;

// A stream that combines the latest items of its sources through a combiner function, with a buffer of the given size.
public class CombinedStream<R> {
    public final Object combiner;
    public final int bufferSize;
    public final List<StreamSource<?>> sources;

    public CombinedStream(Object combiner, int bufferSize, StreamSource<?>... sources) {
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.sources = Arrays.asList(sources);
    }
}
