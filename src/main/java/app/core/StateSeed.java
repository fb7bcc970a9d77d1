package app.core;

public final class StateSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
