package app.core;

public final class KeyStoreSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
