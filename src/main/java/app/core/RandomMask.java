package app.core;

public final class RandomMask {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
