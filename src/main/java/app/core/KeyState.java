package app.core;

public final class KeyState {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
