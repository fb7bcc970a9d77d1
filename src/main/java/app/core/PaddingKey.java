package app.core;

public final class PaddingKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
