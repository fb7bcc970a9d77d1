package stringcodec;

import app.core.RandomSeeds;

public class ThetaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
