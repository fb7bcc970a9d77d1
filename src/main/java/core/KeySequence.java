package core;

import app.core.RandomSeeds;

public class KeySequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
