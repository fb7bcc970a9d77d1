package app.core;

public final class NoiseSeed {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
