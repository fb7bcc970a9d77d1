package app.core;

public final class StaticKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
