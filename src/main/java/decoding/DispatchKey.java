package decoding;

import app.core.RandomSeeds;

public final class DispatchKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
