package core;

import app.core.RandomSeeds;

public class BetaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
