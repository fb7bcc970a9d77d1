package app.core;

public class BiasKeys {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
