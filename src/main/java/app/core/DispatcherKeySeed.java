package app.core;

public final class DispatcherKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
