package app.core;

public class NumberKeys {
    public static int key() {
        return SeedState.getSeedIndex();
    }
}
