package app.core;

public class CharSeeds {
    public static int charSeed() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
