package app.core;

public class OffsetState {
    public static int value;

    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }
}
