package app.core;

public class BytesKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
