package app.core;

public final class NonceKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
