package core;

import app.core.RandomSeeds;

public final class DeltaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
