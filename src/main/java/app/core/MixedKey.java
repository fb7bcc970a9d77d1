package app.core;

public class MixedKey {
    public static int intValue() {
        return RandomSeeds.nextInt();
    }

    public static long longValue() {
        return Sequence.currentLong();
    }
}
