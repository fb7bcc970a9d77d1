package strings;

import app.core.RandomSeeds;

public final class FieldKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
