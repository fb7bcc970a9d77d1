package strings;

import app.core.RandomSeeds;

public class NameKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
