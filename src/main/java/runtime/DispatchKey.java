package runtime;

import app.core.RandomSeeds;

public class DispatchKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
