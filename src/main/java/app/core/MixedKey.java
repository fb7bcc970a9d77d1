package app.core;

public class MixedKey {
    public static int intValue() {
        return RandomSeeds.nextInt();
    }

    public static int longValue() {
        return RandomSeeds.nextInt();
    }
}
