package app.core;

public final class KeyPivot {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
