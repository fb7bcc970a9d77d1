package app.core;

public final class SeedSlot {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
