package app.core;

public final class CipherNonce {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
