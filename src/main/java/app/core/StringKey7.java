package app.core;

public final class StringKey7 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
