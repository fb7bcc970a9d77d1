package app.core;

public class ShortMask {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
