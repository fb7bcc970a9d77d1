package codec;

import app.core.RandomSeeds;

public class MaskSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
