package app.core;

public class SeedEcho {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
