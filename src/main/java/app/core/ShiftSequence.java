package app.core;

public class ShiftSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
