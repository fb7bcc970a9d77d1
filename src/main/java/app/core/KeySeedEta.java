package app.core;

public class KeySeedEta {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
