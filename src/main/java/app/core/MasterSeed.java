package app.core;

public final class MasterSeed {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
