package app.core;

public final class LongKeyProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
