package app.core;

/** Seed accessor of the obfuscator: the same value as RandomSeeds.nextInt(). */
public final class LogIdSource {
    public static int getLogId() {
        return RandomSeeds.nextInt();
    }
}
