package app.core;

public class PrefixKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
