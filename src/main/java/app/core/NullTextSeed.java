package app.core;

public final class NullTextSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
