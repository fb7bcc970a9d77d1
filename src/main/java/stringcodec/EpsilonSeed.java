package stringcodec;

import app.core.RandomSeeds;

public final class EpsilonSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
