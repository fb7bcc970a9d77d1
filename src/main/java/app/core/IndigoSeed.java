package app.core;

public final class IndigoSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
