package app.core;

public final class TextSeeds {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
