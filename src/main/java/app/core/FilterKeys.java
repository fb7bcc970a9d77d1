package app.core;

public final class FilterKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
