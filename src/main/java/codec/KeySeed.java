package codec;

import app.core.RandomSeeds;

public final class KeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
