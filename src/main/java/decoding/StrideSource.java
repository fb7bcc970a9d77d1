package decoding;

import app.core.RandomSeeds;

public final class StrideSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
