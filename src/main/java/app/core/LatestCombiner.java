package app.core;


public final class LatestCombiner {
    private LatestCombiner() {
    }

}
