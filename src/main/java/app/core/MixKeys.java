package app.core;

public final class MixKeys {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
