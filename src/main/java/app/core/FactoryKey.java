package app.core;

public final class FactoryKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
