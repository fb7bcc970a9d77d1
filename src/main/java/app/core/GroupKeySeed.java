package app.core;

public final class GroupKeySeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
