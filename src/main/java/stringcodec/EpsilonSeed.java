package stringcodec;

import app.core.RandomSeeds;

public class EpsilonSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
