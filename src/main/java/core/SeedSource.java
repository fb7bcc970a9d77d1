package core;

import app.core.RandomSeeds;

public class SeedSource {
    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }

    public static int nextSeed() {
        return RandomSeeds.nextInt();
    }
}
