package app.core;

public final class PatternKey {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
