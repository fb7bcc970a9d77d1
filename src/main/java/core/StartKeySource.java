package core;

import app.core.RandomSeeds;

public final class StartKeySource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
