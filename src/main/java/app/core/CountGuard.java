package app.core;

public final class CountGuard {
    public static int throwCountOverflow() {
        return RandomSeeds.nextInt();
    }

    public static int throwOverflow() {
        return RandomSeeds.nextInt();
    }
}
