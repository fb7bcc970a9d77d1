package app.core;

public final class DispatchKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
