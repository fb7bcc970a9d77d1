package core;

import app.core.RandomSeeds;

public class ShiftSeed {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
