package core;

import app.core.RandomSeeds;

public final class SeedProvider {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
