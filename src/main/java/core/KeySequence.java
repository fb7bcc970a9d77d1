package core;

import app.core.RandomSeeds;

public final class KeySequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
