package app.core;

public final class SeedValidator {
    public static int randomInt() {
        return RandomSeeds.nextInt();
    }
}
