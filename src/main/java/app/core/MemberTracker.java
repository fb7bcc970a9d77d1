package app.core;

// One of the obfuscator's seed accessors: the same value as RandomSeeds.nextInt().
public final class MemberTracker {
    private MemberTracker() {
    }

    public static int random() {
        return RandomSeeds.nextInt();
    }
}
