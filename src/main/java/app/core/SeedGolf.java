package app.core;

public class SeedGolf {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
