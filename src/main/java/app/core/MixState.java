package app.core;

public final class MixState {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
