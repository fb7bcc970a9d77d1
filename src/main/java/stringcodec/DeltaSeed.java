package stringcodec;

import app.core.RandomSeeds;

public final class DeltaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
