package app.core;

public final class InitKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
