package app.core;

public class SaltKeys {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static long getLong() {
        return SeedStore.classSeedLong();
    }
}
