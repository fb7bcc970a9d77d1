package app.core;

public class SeedCharlie {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
