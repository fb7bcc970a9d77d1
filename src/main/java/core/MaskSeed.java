package core;

import app.core.RandomSeeds;

public final class MaskSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
