package app.core;

public class InputSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
