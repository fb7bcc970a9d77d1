package core;

import app.core.RandomSeeds;

public final class LoopKeySource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
