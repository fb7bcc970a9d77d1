package app.core;

public final class LengthSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
