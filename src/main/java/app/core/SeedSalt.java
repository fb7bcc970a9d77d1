package app.core;

public class SeedSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
