package app.core;

public class FilterSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
