package app.core;

public class IntSeed {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
