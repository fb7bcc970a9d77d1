package runtime;

import app.core.RandomSeeds;

public final class KeySource {
    public static int nextKey() {
        return RandomSeeds.nextInt();
    }
}
