package app.core;

public class WindowSizes {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
