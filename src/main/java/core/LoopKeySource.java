package core;

import app.core.RandomSeeds;

public class LoopKeySource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
