package app.core;

public final class IndexSeeds {
    public static int indexSeed() {
        return RandomSeeds.nextInt();
    }
}
