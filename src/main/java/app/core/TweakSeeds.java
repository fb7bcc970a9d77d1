package app.core;

public final class TweakSeeds {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
