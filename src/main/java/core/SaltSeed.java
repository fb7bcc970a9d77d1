package core;

import app.core.RandomSeeds;

public class SaltSeed {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
