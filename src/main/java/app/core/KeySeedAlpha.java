package app.core;

public class KeySeedAlpha {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
