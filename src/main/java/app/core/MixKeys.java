package app.core;

public class MixKeys {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
