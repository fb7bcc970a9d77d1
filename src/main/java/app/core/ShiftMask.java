package app.core;

public final class ShiftMask {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
