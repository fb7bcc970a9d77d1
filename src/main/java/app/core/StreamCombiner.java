package app.core;


public final class StreamCombiner {
    private StreamCombiner() {
    }

}
