package decoding;

import app.core.RandomSeeds;

public class StrideSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
