package app.core;

public class PredicateKeys {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
