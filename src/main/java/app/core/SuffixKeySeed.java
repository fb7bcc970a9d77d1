package app.core;

public class SuffixKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
