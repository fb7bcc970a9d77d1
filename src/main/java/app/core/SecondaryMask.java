package app.core;

public final class SecondaryMask {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
