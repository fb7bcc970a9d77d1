package app.core;

public class NoiseSeed {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
