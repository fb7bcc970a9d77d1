package app.core;

public class TransformationSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
