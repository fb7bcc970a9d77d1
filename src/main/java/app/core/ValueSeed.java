package app.core;

public class ValueSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
