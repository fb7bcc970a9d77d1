package app.core;

public final class DeltaSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
