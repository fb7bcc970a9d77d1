package app.core;

public class DigestSeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
