package app.core;

public final class TopazSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
