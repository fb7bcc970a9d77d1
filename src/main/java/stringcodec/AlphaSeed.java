package stringcodec;

import app.core.RandomSeeds;

public class AlphaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
