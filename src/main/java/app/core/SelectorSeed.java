package app.core;

public class SelectorSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
