package app.core;

public final class PredicateKeys {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
