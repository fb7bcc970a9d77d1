package app.core;

/** Hands out the runtime key that the dispatch switches reduce their selectors by. */
public final class NumericDispatcher2 {
    private NumericDispatcher2() {
    }

    public static int createKey() {
        return RandomSeeds.nextInt();
    }
}
