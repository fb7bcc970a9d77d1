package app.core;

public class VectorIterator {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
