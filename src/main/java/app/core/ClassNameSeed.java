package app.core;

public final class ClassNameSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
