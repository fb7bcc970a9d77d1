package core;

import app.core.RandomSeeds;

public class ThetaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
