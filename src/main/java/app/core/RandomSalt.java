package app.core;

public final class RandomSalt {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
