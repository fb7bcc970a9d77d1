package app.core;

public final class SettingSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
