package app.core;

public final class SeparatorKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
