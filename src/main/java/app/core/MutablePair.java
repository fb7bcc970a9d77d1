package app.core;

public final class MutablePair {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
