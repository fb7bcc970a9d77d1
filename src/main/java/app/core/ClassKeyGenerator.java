package app.core;

public final class ClassKeyGenerator {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
