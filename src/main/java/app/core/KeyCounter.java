package app.core;

public final class KeyCounter {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
