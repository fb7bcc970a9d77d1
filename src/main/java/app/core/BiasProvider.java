package app.core;

public class BiasProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
