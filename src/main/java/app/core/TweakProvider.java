package app.core;

public final class TweakProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
