package app.core;

public final class DispatchKeyProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
