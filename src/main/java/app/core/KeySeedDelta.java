package app.core;

public class KeySeedDelta {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
