package app.core;

public class PairKeySource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
