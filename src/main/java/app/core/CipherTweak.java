package app.core;

public final class CipherTweak {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
