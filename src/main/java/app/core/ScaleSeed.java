package app.core;

public class ScaleSeed {
    public static int get() {
        return RandomSource.nextInt2();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
