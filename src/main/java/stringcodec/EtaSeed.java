package stringcodec;

import app.core.RandomSeeds;

public final class EtaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
