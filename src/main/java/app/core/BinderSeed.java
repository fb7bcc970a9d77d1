package app.core;

public final class BinderSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
