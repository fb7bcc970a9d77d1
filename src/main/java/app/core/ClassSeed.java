package app.core;

public class ClassSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
