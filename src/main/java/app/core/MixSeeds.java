package app.core;

public final class MixSeeds {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
