package app.core;

public final class ShiftSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
