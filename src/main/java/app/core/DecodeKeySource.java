package app.core;

public class DecodeKeySource {
    public static int nextKey() {
        return RandomSeeds.nextInt();
    }
}
