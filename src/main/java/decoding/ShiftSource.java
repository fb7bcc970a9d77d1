package decoding;

import app.core.RandomSeeds;

public class ShiftSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
