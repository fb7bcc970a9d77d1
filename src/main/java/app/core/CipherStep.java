package app.core;

public final class CipherStep {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
