package core;

import app.core.RandomSeeds;

public final class OffsetSeed {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
