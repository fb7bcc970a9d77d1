package core;

import app.core.RandomSeeds;

public class MaskSource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
