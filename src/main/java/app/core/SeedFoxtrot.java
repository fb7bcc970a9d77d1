package app.core;

public class SeedFoxtrot {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
