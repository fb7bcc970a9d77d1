package app.core;

public final class PadKeys {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
