package app.core;

public class KeySeedBeta {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
