package app.core;

public class FactoryKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
