package runtime;

import app.core.RandomSeeds;

public class KeySource {
    public static int nextKey() {
        return RandomSeeds.nextInt();
    }
}
