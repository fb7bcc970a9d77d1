package app.core;

public class LayoutSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
