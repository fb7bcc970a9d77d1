package app.core;

public final class SignalHappen {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
