package app.core;

public final class RandomState {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
