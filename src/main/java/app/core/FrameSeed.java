package app.core;

public final class FrameSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
