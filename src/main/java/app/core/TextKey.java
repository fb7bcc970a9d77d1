package app.core;

public final class TextKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
