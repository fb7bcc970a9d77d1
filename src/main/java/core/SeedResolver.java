package core;

import app.core.RandomSeeds;

public class SeedResolver {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
