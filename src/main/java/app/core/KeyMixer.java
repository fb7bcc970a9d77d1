package app.core;

public final class KeyMixer {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
