package app.core;

public final class ClassSeedGenerator {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
