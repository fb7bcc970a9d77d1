package codec;

import app.core.RandomSeeds;

public final class MaskSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
