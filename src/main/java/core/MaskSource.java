package core;

import app.core.RandomSeeds;

public final class MaskSource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
