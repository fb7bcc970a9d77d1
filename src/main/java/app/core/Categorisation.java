package app.core;

public final class Categorisation {
    public static int nextSeed() {
        return RandomSeeds.nextInt();
    }
}
