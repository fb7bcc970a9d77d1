package core;

import app.core.RandomSeeds;

public class KeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
