package decoding;

import app.core.RandomSeeds;

public class BiasSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
