package app.core;

public class ShiftMask {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
