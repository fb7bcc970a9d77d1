package app.core;

public final class IndexKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
