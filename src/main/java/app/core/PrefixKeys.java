package app.core;

public final class PrefixKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
