package app.core;

public class SeedBravo {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
