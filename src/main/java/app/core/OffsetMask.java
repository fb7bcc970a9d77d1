package app.core;

public class OffsetMask {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
