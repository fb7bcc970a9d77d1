package app.core;

public class ShuffleKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
