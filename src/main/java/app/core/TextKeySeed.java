package app.core;

public final class TextKeySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
