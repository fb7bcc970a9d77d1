package app.core;

public class SaltKeys {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int getLong() {
        return RandomSeeds.nextInt();
    }
}
