package app.core;

public class CodeSeed {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
