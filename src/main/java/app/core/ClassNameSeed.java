package app.core;

public class ClassNameSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
