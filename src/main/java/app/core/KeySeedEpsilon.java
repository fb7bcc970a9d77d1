package app.core;

public class KeySeedEpsilon {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
