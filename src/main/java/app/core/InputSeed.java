package app.core;

public final class InputSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
