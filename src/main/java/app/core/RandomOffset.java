package app.core;

public final class RandomOffset {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
