package app.core;

public final class CounterSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
