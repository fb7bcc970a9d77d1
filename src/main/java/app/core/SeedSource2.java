package app.core;

public class SeedSource2 {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
