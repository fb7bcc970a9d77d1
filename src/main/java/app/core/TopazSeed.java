package app.core;

public class TopazSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
