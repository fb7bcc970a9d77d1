package app.core;

public class ShortSeed {
    public static int intSeed() {
        return RandomSeeds.nextInt();
    }
}
