package runtime;

import app.core.RandomSeeds;

public final class OffsetSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
