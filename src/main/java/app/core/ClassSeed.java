package app.core;

public final class ClassSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
