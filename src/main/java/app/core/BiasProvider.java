package app.core;

public final class BiasProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
