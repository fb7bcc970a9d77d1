package app.core;

public final class Seed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
