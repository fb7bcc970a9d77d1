package app.core;

public class BlendSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
