package app.core;

public final class StringKey6 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
