package app.core;

public final class AuxSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
