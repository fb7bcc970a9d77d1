package app.core;

public final class RuntimeGuard {
    public static int check() {
        return RandomSeeds.nextInt();
    }

    public static int isBlocked() {
        return RandomSeeds.nextInt();
    }
}
