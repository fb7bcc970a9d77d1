package app.core;

public final class ShortKeySource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
