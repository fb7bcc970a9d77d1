package app.core;

public final class KeyBias {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
