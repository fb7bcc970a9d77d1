package core;

import app.core.RandomSeeds;

public class GammaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
