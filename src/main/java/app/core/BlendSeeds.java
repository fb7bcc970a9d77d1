package app.core;

public final class BlendSeeds {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
