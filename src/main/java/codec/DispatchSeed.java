package codec;

import app.core.RandomSeeds;

public final class DispatchSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
