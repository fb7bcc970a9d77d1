package stringcodec;

import app.core.RandomSeeds;

public class BetaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
