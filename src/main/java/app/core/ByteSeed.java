package app.core;

public final class ByteSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
