package app.core;

public class SeedSource4 {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
