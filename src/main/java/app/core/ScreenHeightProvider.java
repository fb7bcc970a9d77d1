package app.core;

public class ScreenHeightProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
