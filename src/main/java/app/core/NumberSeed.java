package app.core;

public class NumberSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
