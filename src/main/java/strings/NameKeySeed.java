package strings;

import app.core.RandomSeeds;

public final class NameKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
