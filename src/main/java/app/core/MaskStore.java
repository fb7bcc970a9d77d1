package app.core;

public final class MaskStore {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
