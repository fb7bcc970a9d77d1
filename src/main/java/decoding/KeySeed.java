package decoding;

import app.core.RandomSeeds;

public class KeySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
