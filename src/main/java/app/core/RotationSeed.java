package app.core;

public class RotationSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
