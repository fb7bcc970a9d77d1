package app.core;

public class ExtraKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
