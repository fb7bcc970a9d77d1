package app.core;

public class KeyOffsets {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
