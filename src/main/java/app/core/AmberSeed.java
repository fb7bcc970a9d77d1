package app.core;

public final class AmberSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
