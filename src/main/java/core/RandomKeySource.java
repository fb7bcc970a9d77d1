package core;

import app.core.RandomSeeds;

public class RandomKeySource {
    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }
}
