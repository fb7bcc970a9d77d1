package app.core;

public class KeyMaterial {
    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return SeedStore.classSeed();
    }
}
