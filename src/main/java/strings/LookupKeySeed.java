package strings;

import app.core.RandomSeeds;

public final class LookupKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
