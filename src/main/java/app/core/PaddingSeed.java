package app.core;

public final class PaddingSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
