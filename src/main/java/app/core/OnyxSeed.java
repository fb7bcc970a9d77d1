package app.core;

public class OnyxSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
