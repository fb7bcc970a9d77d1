package codec;

import app.core.RandomSeeds;

public class IntSource {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
