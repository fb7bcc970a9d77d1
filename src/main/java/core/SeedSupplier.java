package core;

import app.core.RandomSeeds;

public final class SeedSupplier {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
