package app.core;

public class ScreenWidthProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
