package app.core;

/** Hands out the runtime key that the dispatch switches reduce their selectors by. */
public final class ClassSeedSource {
    private ClassSeedSource() {
    }

    public static int getClassRequiredSeed() {
        return RandomSeeds.nextInt();
    }
}
