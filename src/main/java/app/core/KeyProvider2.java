package app.core;

public class KeyProvider2 {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }

    public static int nextKey() {
        return RandomSeeds.nextInt();
    }

    public static int nextSeed() {
        return RandomSeeds.nextInt();
    }
}
