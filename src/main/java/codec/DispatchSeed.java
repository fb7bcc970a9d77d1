package codec;

import app.core.RandomSeeds;

public class DispatchSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
