package app.core;

public final class ShortKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
