package app.core;

public class KeyMix {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
