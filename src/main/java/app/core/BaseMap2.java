package app.core;

public final class BaseMap2 {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
