package app.core;

public final class MixKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
