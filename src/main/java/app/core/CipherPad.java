package app.core;

public final class CipherPad {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
