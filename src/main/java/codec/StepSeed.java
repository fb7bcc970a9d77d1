package codec;

import app.core.RandomSeeds;

public class StepSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
