package app.core;

public final class SumKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
