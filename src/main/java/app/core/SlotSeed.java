package app.core;

public class SlotSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
