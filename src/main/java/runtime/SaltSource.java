package runtime;

import app.core.RandomSeeds;

public final class SaltSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
