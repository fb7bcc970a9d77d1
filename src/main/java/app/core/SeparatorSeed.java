package app.core;

public class SeparatorSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
