package app.core;

public final class ScreenWidthProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
