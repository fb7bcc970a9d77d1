package app.core;

public class SeedInt {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
