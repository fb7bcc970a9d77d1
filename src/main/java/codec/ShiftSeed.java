package codec;

import app.core.RandomSeeds;

public class ShiftSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
