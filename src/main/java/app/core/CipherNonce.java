package app.core;

public class CipherNonce {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
