package app.core;

public class StaticSeedSource {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
