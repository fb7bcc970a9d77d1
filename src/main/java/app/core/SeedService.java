package app.core;

public class SeedService {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
