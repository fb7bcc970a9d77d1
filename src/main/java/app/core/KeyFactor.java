package app.core;

public final class KeyFactor {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
