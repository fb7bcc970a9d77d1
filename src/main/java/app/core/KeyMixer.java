package app.core;

public class KeyMixer {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
