package app.core;

public class MultiplayerListenerWrapper {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
