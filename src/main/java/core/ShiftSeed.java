package core;

import app.core.RandomSeeds;

public final class ShiftSeed {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
