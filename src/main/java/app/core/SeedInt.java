package app.core;

public final class SeedInt {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
