package app.core;

public final class PrimaryMask {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
