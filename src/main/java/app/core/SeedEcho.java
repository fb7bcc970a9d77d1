package app.core;

public final class SeedEcho {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
