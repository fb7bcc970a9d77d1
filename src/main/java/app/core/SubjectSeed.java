package app.core;

public class SubjectSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
