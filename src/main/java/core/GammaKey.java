package core;

import app.core.RandomSeeds;

public final class GammaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
