package core;

import app.core.RandomSeeds;

public final class EpsilonKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
