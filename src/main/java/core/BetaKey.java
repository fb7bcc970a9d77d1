package core;

import app.core.RandomSeeds;

public final class BetaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
