package app.core;

public final class RandomShift {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
