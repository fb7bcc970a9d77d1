package core;

import app.core.RandomSeeds;

public class AlphaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
