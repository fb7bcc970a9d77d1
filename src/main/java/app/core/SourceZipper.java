package app.core;

import java.util.Arrays;

public final class SourceZipper {
    private SourceZipper() {
    }

    /** Single.zipArray: the sources are single-value sources; once each gave its value, the zipper combines them. */
    public static <R> Observable3<R> zip(ThrowingFunction3 zipper, Object... sources) {
        return LatestCombiner.combine(zipper, Arrays.copyOf(sources, sources.length, Listenable[].class));
    }
}
