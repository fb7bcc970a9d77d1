package core;

import app.core.RandomSeeds;

public class SeedSupplier {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
