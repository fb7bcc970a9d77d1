package app.core;

public final class CipherBias {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
