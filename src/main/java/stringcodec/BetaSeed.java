package stringcodec;

import app.core.RandomSeeds;

public final class BetaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
