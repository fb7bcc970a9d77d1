package core;

import app.core.RandomSeeds;

public class SeedProvider {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
