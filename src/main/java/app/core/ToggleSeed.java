package app.core;

public final class ToggleSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
