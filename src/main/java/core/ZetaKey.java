package core;

import app.core.RandomSeeds;

public final class ZetaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
