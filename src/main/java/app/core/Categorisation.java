package app.core;

public class Categorisation {
    public static int nextSeed() {
        return RandomSeeds.nextInt();
    }
}
