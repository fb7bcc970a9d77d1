package app.core;

public final class EraseSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
