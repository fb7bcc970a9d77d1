package app.core;

public class IndexSeeds {
    public static int indexSeed() {
        return RandomSeeds.nextInt();
    }
}
