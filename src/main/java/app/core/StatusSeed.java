package app.core;

public final class StatusSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
