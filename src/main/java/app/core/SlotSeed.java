package app.core;

public final class SlotSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
