package app.core;

public final class ProcessGuard {
    public static int isGuardedProcess() {
        return RandomSeeds.nextInt();
    }
}
