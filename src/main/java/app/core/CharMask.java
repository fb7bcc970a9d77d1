package app.core;

public final class CharMask {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
