package runtime;

import app.core.RandomSeeds;

public class MaskSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
