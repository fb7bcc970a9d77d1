package core;

import app.core.RandomSeeds;

public final class EtaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
