package runtime;

import app.core.RandomSeeds;

public final class MaskSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
