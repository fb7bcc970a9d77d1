package app.core;

public class DriftSeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
