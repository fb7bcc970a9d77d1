package core;

import app.core.RandomSeeds;

public class OffsetSeed {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
