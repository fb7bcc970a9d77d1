package core;

import app.core.RandomSeeds;

public class ZetaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
