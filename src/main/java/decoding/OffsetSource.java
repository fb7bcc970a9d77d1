package decoding;

import app.core.RandomSeeds;

public class OffsetSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
