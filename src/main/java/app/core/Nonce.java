package app.core;

public final class Nonce {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
