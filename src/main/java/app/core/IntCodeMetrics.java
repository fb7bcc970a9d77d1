package app.core;

/** Hands out the runtime key that the dispatch switches reduce their selectors by. */
public final class IntCodeMetrics {
    private IntCodeMetrics() {
    }

    public static int maskBits() {
        return RandomSeeds.nextInt();
    }
}
