package app.core;

public final class RangeSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
