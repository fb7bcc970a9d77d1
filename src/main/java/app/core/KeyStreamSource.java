package app.core;

public class KeyStreamSource {
    public static int nextKey() {
        return RandomSeeds.nextInt();
    }
}
