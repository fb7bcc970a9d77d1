package app.core;

public final class NonceSource {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
