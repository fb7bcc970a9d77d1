package stringcodec;

import app.core.RandomSeeds;

public class DeltaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
