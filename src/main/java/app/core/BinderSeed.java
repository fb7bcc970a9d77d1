package app.core;

public class BinderSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
