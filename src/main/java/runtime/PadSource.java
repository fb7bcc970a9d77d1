package runtime;

import app.core.RandomSeeds;

public final class PadSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
