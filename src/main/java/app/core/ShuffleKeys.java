package app.core;

public class ShuffleKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
