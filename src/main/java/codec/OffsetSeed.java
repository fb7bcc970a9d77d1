package codec;

import app.core.RandomSeeds;

public class OffsetSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
