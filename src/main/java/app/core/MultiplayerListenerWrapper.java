package app.core;

public final class MultiplayerListenerWrapper {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
