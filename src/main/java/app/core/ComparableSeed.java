package app.core;

public class ComparableSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
