package app.core;

public class TransformSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
