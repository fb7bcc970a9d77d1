package core;

import app.core.RandomSeeds;

public class DeltaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
