package app.core;

public final class FlagKeys {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
