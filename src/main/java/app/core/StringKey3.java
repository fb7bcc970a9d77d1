package app.core;

public final class StringKey3 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
