package app.core;

public final class StringKey4 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
