package app.core;

public final class SeedSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
