package app.core;

public final class RandomTweak {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
