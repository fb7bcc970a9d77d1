package app.core;

public final class JadeSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
