package core;

import app.core.RandomSeeds;

public final class AlphaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
