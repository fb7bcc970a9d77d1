package app.core;

public class TextSeeds {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
