package app.core;

public final class SpinKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
