package app.core;

public final class MaskRegistry {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
