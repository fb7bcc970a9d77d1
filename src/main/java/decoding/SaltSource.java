package decoding;

import app.core.RandomSeeds;

public class SaltSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
