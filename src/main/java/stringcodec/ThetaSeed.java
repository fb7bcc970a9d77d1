package stringcodec;

import app.core.RandomSeeds;

public final class ThetaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
