package strings;

import app.core.RandomSeeds;

public class LookupKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
