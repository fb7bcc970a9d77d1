package app.core;

public class LongArraySplitter {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
