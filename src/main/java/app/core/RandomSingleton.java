package app.core;

public final class RandomSingleton {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
