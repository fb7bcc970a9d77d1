package core;

import app.core.RandomSeeds;

public class PadSeed {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
