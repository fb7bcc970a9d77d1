package stringcodec;

import app.core.RandomSeeds;

public final class ZetaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
