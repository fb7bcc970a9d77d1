package app.core;

public final class FilterKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
