package app.core;

public class RubySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
