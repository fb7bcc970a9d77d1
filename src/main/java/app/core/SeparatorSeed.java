package app.core;

public final class SeparatorSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
