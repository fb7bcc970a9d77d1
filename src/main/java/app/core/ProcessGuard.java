package app.core;

public class ProcessGuard {
    public static int isGuardedProcess() {
        return RandomSeeds.nextInt();
    }
}
