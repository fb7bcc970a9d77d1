package app.core;

public final class SeedCycle {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
