package app.core;

public class ZetaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
