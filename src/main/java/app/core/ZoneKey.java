package app.core;

public final class ZoneKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
