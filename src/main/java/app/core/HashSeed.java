package app.core;

public class HashSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
