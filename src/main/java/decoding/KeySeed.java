package decoding;

import app.core.RandomSeeds;

public final class KeySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
