package codec;

import app.core.RandomSeeds;

public final class OffsetSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
