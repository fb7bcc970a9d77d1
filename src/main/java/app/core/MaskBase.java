package app.core;

public final class MaskBase {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
