package app.core;

public final class WindowSizes {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
