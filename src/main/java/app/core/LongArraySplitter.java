package app.core;

public final class LongArraySplitter {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
