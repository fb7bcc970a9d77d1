package app.core;

public final class BiasKeys {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
