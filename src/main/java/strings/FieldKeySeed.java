package strings;

import app.core.RandomSeeds;

public class FieldKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
