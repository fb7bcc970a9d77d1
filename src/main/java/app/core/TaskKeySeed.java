package app.core;

public final class TaskKeySeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
