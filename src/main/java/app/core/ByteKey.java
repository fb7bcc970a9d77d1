package app.core;

public class ByteKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
