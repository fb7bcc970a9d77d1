package app.core;

public class BufferKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
