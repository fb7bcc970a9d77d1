package app.core;

public final class SuccessKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
