package app.core;

public final class StringKey5 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
