package app.core;

public class SeedAlpha {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
