package app.core;

public class AuxSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
