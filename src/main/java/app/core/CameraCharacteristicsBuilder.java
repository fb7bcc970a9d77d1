package app.core;

/** Hands out the runtime key that the dispatch switches reduce their selectors by. */
public final class CameraCharacteristicsBuilder {
    private CameraCharacteristicsBuilder() {
    }

    public static int id() {
        return RandomSeeds.nextInt();
    }
}
