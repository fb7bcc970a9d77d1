package app.core;

public final class StringKey1 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
