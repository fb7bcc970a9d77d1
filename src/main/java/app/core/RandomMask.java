package app.core;

public class RandomMask {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
