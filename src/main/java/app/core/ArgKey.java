package app.core;

public final class ArgKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
