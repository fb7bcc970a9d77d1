package app.core;

public class Seed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
