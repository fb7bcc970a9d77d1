package stringcodec;

import app.core.RandomSeeds;

public class ZetaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
