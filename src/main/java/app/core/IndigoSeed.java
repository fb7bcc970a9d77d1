package app.core;

public class IndigoSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
