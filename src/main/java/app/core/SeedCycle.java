package app.core;

public class SeedCycle {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
