package codec;

import app.core.RandomSeeds;

public class SaltSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
