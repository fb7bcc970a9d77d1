package app.core;

public interface SeedSource<T> {
    T getValue();

    boolean isInitialized();

    static int classSeed() {
        return RandomSeeds.nextInt();
    }

    static int current() {
        return RandomSeeds.nextInt();
    }

    static int currentSeed() {
        return RandomSeeds.nextInt();
    }

    static int get() {
        return RandomSeeds.nextInt();
    }

    static int getSeed() {
        return RandomSeeds.nextInt();
    }

    static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }

    static int longValue() {
        return RandomSeeds.nextInt();
    }

    static int next() {
        return RandomSeeds.nextInt();
    }

    static int nextInt() {
        return RandomSeeds.nextInt();
    }

    static int nextInt2() {
        return RandomSeeds.nextInt();
    }

    static int nextSeed() {
        return RandomSeeds.nextInt();
    }

    static int nextValue() {
        return RandomSeeds.nextInt();
    }

    static int seed() {
        return RandomSeeds.nextInt();
    }

    static int value() {
        return RandomSeeds.nextInt();
    }
}
