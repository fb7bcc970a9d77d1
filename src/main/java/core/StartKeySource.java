package core;

import app.core.RandomSeeds;

public class StartKeySource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
