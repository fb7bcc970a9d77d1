package app.core;

public class CountGuard {
    public static int throwCountOverflow() {
        return RandomSeeds.nextInt();
    }

    public static int throwOverflow() {
        return RandomSeeds.nextInt();
    }
}
