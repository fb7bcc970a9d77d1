package app.core;

public final class FactorSeeds {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
