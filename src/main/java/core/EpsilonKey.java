package core;

import app.core.RandomSeeds;

public class EpsilonKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
