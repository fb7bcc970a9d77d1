package app.core;

public class PearlSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
