package app.core;

public class ByteSeeds {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
