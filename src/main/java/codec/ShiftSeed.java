package codec;

import app.core.RandomSeeds;

public final class ShiftSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
