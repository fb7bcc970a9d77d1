package app.core;

/** Seed accessor of the obfuscator: the same value as RandomSeeds.nextInt(). */
public final class LiveDataView {
    public static int seedC() {
        return RandomSeeds.nextInt();
    }
}
