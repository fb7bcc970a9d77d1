package app.core;

public final class AltKeyProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
