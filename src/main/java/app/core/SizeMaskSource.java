package app.core;

public final class SizeMaskSource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
