package app.core;

public class SeedFactory {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
