package app.core;

public class ShortKeySeed {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
