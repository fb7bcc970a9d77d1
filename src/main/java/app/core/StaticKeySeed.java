package app.core;

public class StaticKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
