package app.core;

public final class RootKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
