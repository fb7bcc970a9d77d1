package app.core;

public final class IntProvider {
    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
