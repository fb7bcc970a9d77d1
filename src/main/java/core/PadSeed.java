package core;

import app.core.RandomSeeds;

public final class PadSeed {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
