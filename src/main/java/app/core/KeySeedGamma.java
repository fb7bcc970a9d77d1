package app.core;

public class KeySeedGamma {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
