package app.core;

public class CounterSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
