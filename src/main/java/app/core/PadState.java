package app.core;

public final class PadState {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
