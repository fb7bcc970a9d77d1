package app.core;

public class PartitionSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
