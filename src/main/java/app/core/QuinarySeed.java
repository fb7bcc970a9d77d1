package app.core;

public final class QuinarySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
