package app.core;

public class ByteOffsetKey {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
