package app.core;

public class TypeSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
