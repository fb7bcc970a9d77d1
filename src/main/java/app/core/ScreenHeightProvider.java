package app.core;

public final class ScreenHeightProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
