package app.core;

public final class LayoutSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
