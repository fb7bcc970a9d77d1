package stringcodec;

import app.core.RandomSeeds;

public class GammaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
