package app.core;

public class RuntimeGuard {
    public static int check() {
        return RandomSeeds.nextInt();
    }

    public static int isBlocked() {
        return RandomSeeds.nextInt();
    }
}
