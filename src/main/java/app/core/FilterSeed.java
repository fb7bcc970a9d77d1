package app.core;

public final class FilterSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
