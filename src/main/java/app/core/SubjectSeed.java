package app.core;

public final class SubjectSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
