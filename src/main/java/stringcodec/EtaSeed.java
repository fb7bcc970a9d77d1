package stringcodec;

import app.core.RandomSeeds;

public class EtaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
