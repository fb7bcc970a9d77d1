package app.core;

public class SeedSlot {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
