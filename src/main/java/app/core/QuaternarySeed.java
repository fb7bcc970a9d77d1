package app.core;

public class QuaternarySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
