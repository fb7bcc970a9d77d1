package app.core;

public final class TertiaryMask {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
