package core;

import app.core.RandomSeeds;

public class EtaKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
