package app.core;

public final class LengthKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
