package app.core;

public class SeedValidator {
    public static int randomInt() {
        return RandomSeeds.nextInt();
    }
}
