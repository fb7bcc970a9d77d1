package codec;

import app.core.RandomSeeds;

public class KeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
