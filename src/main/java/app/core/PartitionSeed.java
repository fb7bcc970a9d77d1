package app.core;

public final class PartitionSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
