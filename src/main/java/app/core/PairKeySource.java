package app.core;

public final class PairKeySource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
