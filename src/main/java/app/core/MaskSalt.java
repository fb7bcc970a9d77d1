package app.core;

public final class MaskSalt {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
