package app.core;

public class SeedIndex {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
