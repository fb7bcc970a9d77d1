package codec;

import app.core.RandomSeeds;

public final class IntSource {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
