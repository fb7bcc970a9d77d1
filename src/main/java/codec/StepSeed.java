package codec;

import app.core.RandomSeeds;

public final class StepSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
