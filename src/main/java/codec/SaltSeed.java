package codec;

import app.core.RandomSeeds;

public final class SaltSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
