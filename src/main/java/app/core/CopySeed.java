package app.core;

public final class CopySeed {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
