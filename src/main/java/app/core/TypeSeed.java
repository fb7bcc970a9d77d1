package app.core;

public final class TypeSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
