package core;

import app.core.RandomSeeds;

public final class SaltSeed {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
