package app.core;

public class CipherKey {
    public static int get() {
        return SeedState.getSeedIndex();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
