package app.core;

public class ShortSeedSource {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
