package stringcodec;

import app.core.RandomSeeds;

public final class AlphaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
