package runtime;

import app.core.RandomSeeds;

public class PadSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
