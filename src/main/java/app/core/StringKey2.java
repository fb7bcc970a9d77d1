package app.core;

public final class StringKey2 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
