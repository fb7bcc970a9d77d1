package runtime;

import app.core.RandomSeeds;

public final class BiasSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
