package app.core;

public final class PaddingSeeds {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
