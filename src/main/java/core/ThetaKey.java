package core;

import app.core.RandomSeeds;

public final class ThetaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
