package app.core;

public final class MaskHolder {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
