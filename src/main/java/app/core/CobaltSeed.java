package app.core;

public class CobaltSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
