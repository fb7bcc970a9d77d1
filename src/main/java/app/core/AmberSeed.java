package app.core;

public class AmberSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
