package decoding;

import app.core.RandomSeeds;

public final class ShiftSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
