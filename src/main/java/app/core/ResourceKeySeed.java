package app.core;

public final class ResourceKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
