package app.core;

public final class KeySpread {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
