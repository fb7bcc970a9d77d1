package app.core;

/** Seed accessor of the obfuscator: the same value as RandomSeeds.nextInt(). */
public final class ServiceManager {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
