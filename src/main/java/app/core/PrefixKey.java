package app.core;

public final class PrefixKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
