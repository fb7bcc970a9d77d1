package app.core;

public class CoralSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
