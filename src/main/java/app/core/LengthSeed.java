package app.core;

public class LengthSeed {
    public static int get() {
        return SeedState.getSeedIndex();
    }
}
