package core;

import app.core.RandomSeeds;

public final class SeedResolver {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
