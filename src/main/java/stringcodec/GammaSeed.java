package stringcodec;

import app.core.RandomSeeds;

public final class GammaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
