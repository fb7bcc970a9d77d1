package app.core;

public class FactorSeeds {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
